package com.melsaria.child.eventbus;

/**
 * Carries an error message; MainActivity shows it as a toast.
 */
public class ErrorEvent {

    private final String msg;

    public ErrorEvent(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
