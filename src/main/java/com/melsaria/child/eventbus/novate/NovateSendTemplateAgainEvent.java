package com.melsaria.child.eventbus.novate;

import com.melsaria.child.model.RespBody;

/**
 * Posted by NovateResponse for the sendTemplateToStudentAgain reply; carries the whole reply.
 */
public class NovateSendTemplateAgainEvent {

    private final RespBody data;

    public NovateSendTemplateAgainEvent(RespBody data) {
        this.data = data;
    }
}
