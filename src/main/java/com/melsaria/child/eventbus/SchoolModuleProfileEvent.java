package com.melsaria.child.eventbus;

import com.melsaria.child.model.SchoolModuleProfileSub;

/**
 * Posted by AddActivity with the saved profile entry; NoteProfileActivity updates or adds it.
 */
public class SchoolModuleProfileEvent {

    private final SchoolModuleProfileSub sub;

    public SchoolModuleProfileEvent(SchoolModuleProfileSub sub) {
        this.sub = sub;
    }

    public SchoolModuleProfileSub getSub() {
        return sub;
    }
}
