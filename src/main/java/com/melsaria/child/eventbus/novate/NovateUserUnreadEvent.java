package com.melsaria.child.eventbus.novate;

/**
 * Number of unread user items (0 after a child switch).
 */
public class NovateUserUnreadEvent {

    private final int count;

    public NovateUserUnreadEvent(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }
}
