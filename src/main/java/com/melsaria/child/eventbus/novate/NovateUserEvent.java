package com.melsaria.child.eventbus.novate;

import com.melsaria.child.model.User;

/**
 * Posted by NovateResponse for the getUser and getUserId replies.
 */
public class NovateUserEvent {

    private final User user;

    public NovateUserEvent(User user) {
        this.user = user;
    }

    public User getUser() {
        return user;
    }
}
