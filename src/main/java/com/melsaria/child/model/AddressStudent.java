/*
 * Describes one student of the teacher's address book by id and name, plus a list of parents to
 * contact, as a serializable bean whose accessors read and write the public fields directly.
 */
package com.melsaria.child.model;

import java.io.Serializable;
import java.util.List;

/**
 * A student row of the teacher's address book.
 */
public class AddressStudent implements Serializable {

    private static final long serialVersionUID = 3283504794315334565L;

    public String studentId;
    public String studentName;
    /**
     * The student's parents, each with name and phone.
     */
    public List<Address> parentInfo;

    public String getStudentId() {
        return studentId;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    public String getStudentName() {
        return studentName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it show in this object.
     */
    public List<Address> getParentInfo() {
        return parentInfo;
    }

    public void setParentInfo(List<Address> parentInfo) {
        this.parentInfo = parentInfo;
    }
}
