package com.melsaria.child.eventbus.novate;

import com.melsaria.child.model.User;

/**
 * Posted by NovateResponse for the checkUser reply.
 */
public class NovateCheckUserEvent {

    private final User user;

    public NovateCheckUserEvent(User user) {
        this.user = user;
    }

    public User getUser() {
        return user;
    }
}
