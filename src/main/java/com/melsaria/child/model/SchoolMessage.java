/*
 * A serializable bean describing one class row by id, name and head count, read and written
 * through public fields or matching accessors.
 */
package com.melsaria.child.model;

import java.io.Serializable;

/**
 * A class row of the school's class list.
 */
public class SchoolMessage implements Serializable {

    private static final long serialVersionUID = -4787049686894431994L;

    public Integer classesId;
    public String classesName;
    /**
     * Boxed like classesId, so it can be null when absent; unboxing a null into an int throws
     * NullPointerException.
     */
    public Integer studentCount;

    public Integer getClassesId() {
        return classesId;
    }

    public void setClassesId(Integer classesId) {
        this.classesId = classesId;
    }

    public String getClassesName() {
        return classesName;
    }

    public void setClassesName(String classesName) {
        this.classesName = classesName;
    }

    public Integer getStudentCount() {
        return studentCount;
    }

    public void setStudentCount(Integer studentCount) {
        this.studentCount = studentCount;
    }
}
