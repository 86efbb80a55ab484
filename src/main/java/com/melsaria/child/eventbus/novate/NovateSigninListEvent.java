package com.melsaria.child.eventbus.novate;

import com.melsaria.child.model.SigninList;

/**
 * Posted by NovateResponse for the getSigninList reply (first page).
 */
public class NovateSigninListEvent {

    private final SigninList signinList;

    public NovateSigninListEvent(SigninList signinList) {
        this.signinList = signinList;
    }

    public SigninList getSigninList() {
        return signinList;
    }
}
