/*
 * Carries a list of SchoolMessage in a final field set by the constructor; the getter returns that
 * list reference itself, not a copy.
 */
package com.melsaria.child.eventbus.novate;

import com.melsaria.child.model.SchoolMessage;

import java.util.List;

/**
 * Posted by NovateResponse for the getSchoolClasses reply.
 */
public class NovateSchoolMessageEvent {

    private final List<SchoolMessage> data;

    public NovateSchoolMessageEvent(List<SchoolMessage> data) {
        this.data = data;
    }

    public List<SchoolMessage> getData() {
        return data;
    }
}
