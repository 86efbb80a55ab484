package com.melsaria.child.eventbus.novate;

import com.melsaria.child.model.SchoolNote;

import java.util.List;

/**
 * Posted by NovateResponse for the getSchoolTeacherNotes reply.
 */
public class NovateSchoolNoteEvent {

    private final List<SchoolNote> data;

    public NovateSchoolNoteEvent(List<SchoolNote> data) {
        this.data = data;
    }
}
