package com.melsaria.child.eventbus.novate;

import com.melsaria.child.model.RespBody;

/**
 * Posted by NovateResponse for the addNoteNewBg reply; carries the whole reply. MainActivity logs
 * it whole as JSON.
 */
public class NovateNoteAddBgEvent {

    private final RespBody data;

    public NovateNoteAddBgEvent(RespBody data) {
        this.data = data;
    }

    public RespBody getData() {
        return data;
    }
}
