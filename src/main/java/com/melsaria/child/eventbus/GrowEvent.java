package com.melsaria.child.eventbus;

import com.melsaria.child.model.Grow;

/**
 * Tells the parent's grow list to refresh after a message was published.
 */
public class GrowEvent {

    private final Grow grow;

    public GrowEvent(Grow grow) {
        this.grow = grow;
    }
}
