/*
 * Carries a list of SchoolArchive in a final field set by the constructor; the getter returns that
 * list reference itself, not a copy.
 */
package com.melsaria.child.eventbus.novate;

import com.melsaria.child.model.SchoolArchive;

import java.util.List;

/**
 * Posted by NovateResponse for the getSchoolArchive reply.
 */
public class NovateSchoolArchiveEvent {

    private final List<SchoolArchive> data;

    public NovateSchoolArchiveEvent(List<SchoolArchive> data) {
        this.data = data;
    }

    public List<SchoolArchive> getData() {
        return data;
    }
}
