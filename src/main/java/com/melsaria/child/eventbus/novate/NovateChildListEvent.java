/*
 * Wraps the reply's child list in one object for the event bus; getChildList returns the very list
 * passed to the constructor.
 */
package com.melsaria.child.eventbus.novate;

import com.melsaria.child.model.Student;

import java.util.List;

/**
 * Posted by NovateResponse for the getChildList reply.
 */
public class NovateChildListEvent {

    private final List<Student> childList;

    public NovateChildListEvent(List<Student> childList) {
        this.childList = childList;
    }

    public List<Student> getChildList() {
        return childList;
    }
}
