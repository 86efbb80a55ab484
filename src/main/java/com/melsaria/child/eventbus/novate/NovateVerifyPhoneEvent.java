package com.melsaria.child.eventbus.novate;

import com.melsaria.child.model.RespBody;

/**
 * Posted by NovateResponse for the verifyPhone reply; carries the whole reply.
 */
public class NovateVerifyPhoneEvent {

    private final RespBody data;

    public NovateVerifyPhoneEvent(RespBody data) {
        this.data = data;
    }
}
