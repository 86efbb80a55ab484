package com.melsaria.child.ui.common.rebound;

import android.graphics.drawable.Drawable;

/**
 * One entry of a PopMenu: a title under an icon.
 */
public class PopMenuItem {

  private String title;
  private Drawable drawable;

  public PopMenuItem(String title, Drawable drawable) {
    this.title = title;
    this.drawable = drawable;
  }

  public String getTitle() {
    return title;
  }

  public Drawable getDrawable() {
    return drawable;
  }
}
