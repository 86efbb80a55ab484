package com.melsaria.child.eventbus.novate;

import com.melsaria.child.model.SigninList;

/**
 * Posted by NovateResponse for the getSigninListMore reply (a further page).
 */
public class NovateSigninListMoreEvent {

    private final SigninList signinList;

    public NovateSigninListMoreEvent(SigninList signinList) {
        this.signinList = signinList;
    }

    public SigninList getSigninList() {
        return signinList;
    }
}
