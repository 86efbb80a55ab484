package com.melsaria.child.eventbus.novate;

import com.melsaria.child.model.Student;

/**
 * Posted by NovateResponse for the getChildProfileMain reply.
 */
public class NovateChildProfile2Event {

    private final Student child;

    public NovateChildProfile2Event(Student child) {
        this.child = child;
    }
}
