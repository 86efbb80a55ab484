package com.melsaria.child.eventbus.novate;

import com.melsaria.child.model.RespBody;

/**
 * Posted by NovateResponse for the moduleTeacherNoteAdd and moduleTeacherNoteUpdate replies;
 * carries the whole reply. MainActivity logs it whole as JSON.
 */
public class NovateModuleNoteAddBgEvent {

    private final RespBody data;

    public NovateModuleNoteAddBgEvent(RespBody data) {
        this.data = data;
    }

    public RespBody getData() {
        return data;
    }
}
