/*
 * Serializable bean carrying only the token string that a successful SMS code check hands back.
 */
package com.melsaria.child.model;

import java.io.Serializable;

/**
 * Result of checking an SMS code.
 */
public class SmsCode implements Serializable {

    private static final long serialVersionUID = -8462651307762782537L;

    public String token; //验证通过后重置密码用

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
