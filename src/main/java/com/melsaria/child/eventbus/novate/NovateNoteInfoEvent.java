package com.melsaria.child.eventbus.novate;

import com.melsaria.child.model.NoteInfo;

/**
 * Posted by NovateResponse for the getNoteListAll, getNoteList and getSchoolTeacherNoteContent
 * replies.
 */
public class NovateNoteInfoEvent {

    private final NoteInfo info;

    public NovateNoteInfoEvent(NoteInfo info) {
        this.info = info;
    }
}
