package com.melsaria.child.eventbus.novate;

import com.melsaria.child.model.Student;

/**
 * Posted by NovateResponse for the getChildProfile reply.
 */
public class NovateChildProfileEvent {

    private final Student child;

    public NovateChildProfileEvent(Student child) {
        this.child = child;
    }

    public Student getChild() {
        return child;
    }
}
