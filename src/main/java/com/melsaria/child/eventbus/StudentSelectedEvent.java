package com.melsaria.child.eventbus;

import com.melsaria.child.model.Student;

import java.util.List;

/**
 * Posted by StudentListActivity with the students picked; the list may be empty.
 */
public class StudentSelectedEvent {

    private final List<Student> students;

    public StudentSelectedEvent(List<Student> students) {
        this.students = students;
    }

    public List<Student> getStudents() {
        return students;
    }
}
