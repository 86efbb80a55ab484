package com.melsaria.child.eventbus.novate;

import com.melsaria.child.model.Student;

import java.util.List;

/**
 * Posted by NovateResponse for the getClassSigninList and getClassStudentList replies.
 */
public class NovateStudentListEvent {

    private final List<Student> studentList;

    public NovateStudentListEvent(List<Student> studentList) {
        this.studentList = studentList;
    }

    public List<Student> getStudentList() {
        return studentList;
    }
}
