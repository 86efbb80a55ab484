package com.melsaria.child.eventbus.novate;

import com.melsaria.child.model.MessageList;

/**
 * Posted by NovateResponse for the getClassMessage and getSchoolClassesMessage replies.
 */
public class NovateMessageListEvent {

    private final MessageList data;

    public NovateMessageListEvent(MessageList data) {
        this.data = data;
    }

    public MessageList getData() {
        return data;
    }
}
