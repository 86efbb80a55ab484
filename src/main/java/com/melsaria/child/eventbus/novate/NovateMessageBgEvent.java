package com.melsaria.child.eventbus.novate;

import com.melsaria.child.model.RespBody;

/**
 * Posted by NovateResponse for the addMessageBg reply; carries the whole reply. MainActivity logs
 * it whole as JSON.
 */
public class NovateMessageBgEvent {

    private final RespBody data;

    public NovateMessageBgEvent(RespBody data) {
        this.data = data;
    }

    public RespBody getData() {
        return data;
    }
}
