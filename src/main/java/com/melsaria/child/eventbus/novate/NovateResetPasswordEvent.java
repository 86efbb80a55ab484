package com.melsaria.child.eventbus.novate;

import com.melsaria.child.model.RespBody;

/**
 * Posted by NovateResponse for the resetPassword reply; carries the whole reply.
 */
public class NovateResetPasswordEvent {

    private final RespBody data;

    public NovateResetPasswordEvent(RespBody data) {
        this.data = data;
    }
}
