package com.melsaria.child.eventbus.novate;

import com.melsaria.child.model.SchoolSwitch;

/**
 * Posted by NovateResponse for the getSchoolList reply.
 */
public class NovateSchoolListEvent {

    private final SchoolSwitch info;

    public NovateSchoolListEvent(SchoolSwitch info) {
        this.info = info;
    }

    public SchoolSwitch getInfo() {
        return info;
    }
}
