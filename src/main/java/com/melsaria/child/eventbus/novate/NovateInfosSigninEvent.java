package com.melsaria.child.eventbus.novate;

import com.melsaria.child.model.Infos;

/**
 * Posted by NovateResponse for the classSignin reply.
 */
public class NovateInfosSigninEvent {

    private final Infos infos;

    public NovateInfosSigninEvent(Infos infos) {
        this.infos = infos;
    }
}
