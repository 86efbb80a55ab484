package com.melsaria.child.eventbus.novate;

import com.melsaria.child.model.Update;

/**
 * Posted by NovateResponse for the checkVersion reply.
 */
public class NovateUpdateEvent {

    private final Update update;

    public NovateUpdateEvent(Update update) {
        this.update = update;
    }

    public Update getUpdate() {
        return update;
    }
}
