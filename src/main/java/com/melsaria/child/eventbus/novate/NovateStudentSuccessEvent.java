package com.melsaria.child.eventbus.novate;

import com.melsaria.child.model.RespBody;

/**
 * Posted by NovateResponse for the addStudent and updateStudent replies; carries the whole reply.
 */
public class NovateStudentSuccessEvent {

    private final RespBody data;

    public NovateStudentSuccessEvent(RespBody data) {
        this.data = data;
    }

    public RespBody getData() {
        return data;
    }
}
