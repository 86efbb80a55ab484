package com.melsaria.child.eventbus.novate;

import com.melsaria.child.model.RespBody;

/**
 * Posted by NovateResponse for the addNote and addNoteNew replies; carries the whole reply.
 */
public class NovateNoteAddEvent {

    private final RespBody data;

    public NovateNoteAddEvent(RespBody data) {
        this.data = data;
    }
}
