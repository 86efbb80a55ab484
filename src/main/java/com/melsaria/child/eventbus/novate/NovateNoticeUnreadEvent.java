package com.melsaria.child.eventbus.novate;

import com.melsaria.child.model.RespBody;

/**
 * Posted by NovateResponse for the getNoticeUnread reply; carries the whole reply.
 */
public class NovateNoticeUnreadEvent {

    private final RespBody data;

    public NovateNoticeUnreadEvent(RespBody data) {
        this.data = data;
    }

    public RespBody getData() {
        return data;
    }
}
