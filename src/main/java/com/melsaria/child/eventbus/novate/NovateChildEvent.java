package com.melsaria.child.eventbus.novate;

import com.melsaria.child.model.Student;

/**
 * Posted by NovateResponse for the getChild reply (the current child).
 */
public class NovateChildEvent {

    private final Student child;

    public NovateChildEvent(Student child) {
        this.child = child;
    }

    public Student getChild() {
        return child;
    }
}
