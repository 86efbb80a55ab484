package com.melsaria.child.eventbus.novate;

import com.melsaria.child.model.SchoolAd;

/**
 * Posted by NovateResponse for the getSchoolAd reply.
 */
public class NovateSchoolAdEvent {

    private final SchoolAd schoolAd;

    public NovateSchoolAdEvent(SchoolAd schoolAd) {
        this.schoolAd = schoolAd;
    }
}
