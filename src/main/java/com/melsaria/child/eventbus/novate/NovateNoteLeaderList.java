/*
 * Wraps the teacher list from that reply for the event bus; getData returns the same List object
 * the constructor stored, without a copy.
 */
package com.melsaria.child.eventbus.novate;

import com.melsaria.child.model.SchoolModuleTeacher;

import java.util.List;

/**
 * Posted by NovateResponse for the getTeacherNoteLeaderList reply.
 */
public class NovateNoteLeaderList {

    private final List<SchoolModuleTeacher> data;

    public NovateNoteLeaderList(List<SchoolModuleTeacher> data) {
        this.data = data;
    }

    public List<SchoolModuleTeacher> getData() {
        return data;
    }
}
