package com.melsaria.child.eventbus.novate;

import com.melsaria.child.model.RespBody;

/**
 * Posted by NovateResponse for the invite, removeStudent, addMessage, deleteMessage,
 * changePassword, addArrived, sendNotice and updateSchoolInfo replies; carries the whole reply.
 */
public class NovateSuccessEvent {

    private final RespBody data;

    public NovateSuccessEvent(RespBody data) {
        this.data = data;
    }

    public RespBody getData() {
        return data;
    }
}
