package com.melsaria.child.eventbus;

import com.melsaria.child.model.Student;

/**
 * Posted by StudentDetailActivity with the edited student and its list position (-1 when none).
 */
public class StudentEvent {

    private final Student student;
    private final int position;

    public StudentEvent(Student student, int position) {
        this.student = student;
        this.position = position;
    }
}
