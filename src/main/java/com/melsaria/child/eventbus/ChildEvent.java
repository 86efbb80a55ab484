package com.melsaria.child.eventbus;

import com.melsaria.child.model.Student;

/**
 * Posted by ChildProfileActivity with the child whose profile was edited; ChildrenActivity reads
 * it.
 */
public class ChildEvent {

    private final Student child;

    public ChildEvent(Student child) {
        this.child = child;
    }

    public Student getChild() {
        return child;
    }
}
