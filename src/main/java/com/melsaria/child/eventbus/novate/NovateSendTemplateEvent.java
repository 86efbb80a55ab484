package com.melsaria.child.eventbus.novate;

import com.melsaria.child.model.RespBody;

/**
 * Posted by NovateResponse for the sendTemplateToStudent reply; carries the whole reply.
 */
public class NovateSendTemplateEvent {

    private final RespBody data;

    public NovateSendTemplateEvent(RespBody data) {
        this.data = data;
    }
}
