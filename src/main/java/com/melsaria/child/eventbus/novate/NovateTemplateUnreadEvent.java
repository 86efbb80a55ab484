package com.melsaria.child.eventbus.novate;

/**
 * Number of unread template changes (the sum over the class templates, 0 after a child switch).
 */
public class NovateTemplateUnreadEvent {

    private final int count;

    public NovateTemplateUnreadEvent(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }
}
