package com.melsaria.child.eventbus.novate;

import com.melsaria.child.model.School;

/**
 * Posted by NovateResponse for the getSchool and getGardenerSchool replies.
 */
public class NovateSchoolEvent {

    private final School school;

    public NovateSchoolEvent(School school) {
        this.school = school;
    }

    public School getSchool() {
        return school;
    }
}
