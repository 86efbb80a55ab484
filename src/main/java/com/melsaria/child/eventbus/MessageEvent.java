package com.melsaria.child.eventbus;

import com.melsaria.child.model.Message;

/**
 * Tells the message list to refresh after a message was published.
 */
public class MessageEvent {

    private final Message message;

    public MessageEvent(Message message) {
        this.message = message;
    }
}
