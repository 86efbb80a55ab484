/*
 * Carries a list of SchoolInfo in a final field set by the constructor; the getter returns that
 * list reference itself, not a copy.
 */
package com.melsaria.child.eventbus.novate;

import com.melsaria.child.model.SchoolInfo;

import java.util.List;

/**
 * Posted by NovateResponse for the getSendNoticeType reply.
 */
public class NovateNoticeTypeEvent {

    private final List<SchoolInfo> schools;

    public NovateNoticeTypeEvent(List<SchoolInfo> schools) {
        this.schools = schools;
    }

    public List<SchoolInfo> getSchools() {
        return schools;
    }
}
