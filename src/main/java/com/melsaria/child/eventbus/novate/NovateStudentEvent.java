package com.melsaria.child.eventbus.novate;

import com.melsaria.child.model.Student;

/**
 * Posted by NovateResponse for the getStudent reply.
 */
public class NovateStudentEvent {

    private final Student student;

    public NovateStudentEvent(Student student) {
        this.student = student;
    }

    public Student getStudent() {
        return student;
    }
}
