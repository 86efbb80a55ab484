package com.melsaria.child.eventbus.novate;

import com.melsaria.child.model.RespBody;

/**
 * Posted by NovateResponse for the receiveSmsCode reply; carries the whole reply.
 */
public class NovateRecvSmsCodeEvent {

    private final RespBody data;

    public NovateRecvSmsCodeEvent(RespBody data) {
        this.data = data;
    }
}
