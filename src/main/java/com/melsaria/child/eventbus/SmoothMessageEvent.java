package com.melsaria.child.eventbus;

/**
 * Screen y of the bottom edge of the tapped comment, posted before the comment dialog opens.
 */
public class SmoothMessageEvent {

    private final int y;

    public SmoothMessageEvent(int y) {
        this.y = y;
    }

    public int getY() {
        return y;
    }
}
