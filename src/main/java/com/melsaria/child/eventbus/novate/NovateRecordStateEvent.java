package com.melsaria.child.eventbus.novate;

import com.melsaria.child.model.RespBody;

/**
 * Posted by NovateResponse for the setRecordRead reply; carries the whole reply.
 */
public class NovateRecordStateEvent {

    private final RespBody data;

    public NovateRecordStateEvent(RespBody data) {
        this.data = data;
    }
}
