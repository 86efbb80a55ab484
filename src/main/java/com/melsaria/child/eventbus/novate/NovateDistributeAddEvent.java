package com.melsaria.child.eventbus.novate;

import com.melsaria.child.model.RespBody;

/**
 * Posted by NovateResponse for the addStudentDistribute reply; carries the whole reply.
 */
public class NovateDistributeAddEvent {

    private final RespBody data;

    public NovateDistributeAddEvent(RespBody data) {
        this.data = data;
    }

    public RespBody getData() {
        return data;
    }
}
