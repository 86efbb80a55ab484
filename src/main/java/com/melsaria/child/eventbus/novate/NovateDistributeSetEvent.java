package com.melsaria.child.eventbus.novate;

import com.melsaria.child.model.RespBody;

/**
 * Posted by NovateResponse for the setStudentsDistribute reply; carries the whole reply.
 */
public class NovateDistributeSetEvent {

    private final RespBody data;

    public NovateDistributeSetEvent(RespBody data) {
        this.data = data;
    }

    public RespBody getData() {
        return data;
    }
}
