package com.melsaria.child.eventbus.novate;

import com.melsaria.child.model.RespBody;

/**
 * Posted by NovateResponse for the getRecordUnread reply; carries the whole reply.
 */
public class NovateRecordUnreadEvent {

    private final RespBody data;

    public NovateRecordUnreadEvent(RespBody data) {
        this.data = data;
    }
}
