package com.melsaria.child.ui.common.rebound;

/**
 * Class use for notifying user click on items.
 */
public interface PopMenuItemListener {

  void onItemClick(PopMenu popMenu, int index);
}
