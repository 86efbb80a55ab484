package com.melsaria.child.eventbus.novate;

import com.melsaria.child.model.RespBody;

/**
 * Posted by NovateResponse for the getUnreadFood reply; carries the whole reply.
 */
public class NovateFoodUnreadEvent {

    private final RespBody data;

    public NovateFoodUnreadEvent(RespBody data) {
        this.data = data;
    }

    public RespBody getData() {
        return data;
    }
}
