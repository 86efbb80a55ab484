/*
 * Serializable record that pairs a creation time and an operator name with two separate Student
 * lists, arriverStudents and unArriverStudents, each exposed through getters and setters.
 */
package com.melsaria.child.model;

import java.io.Serializable;
import java.util.List;

public class Arrive implements Serializable {

    private static final long serialVersionUID = -2228079672737409534L;
    /**
     * Boxed Long, so an absent time stays null rather than reading as zero.
     */
    public Long createDate;
    public String opName;
    public List<Student> arriverStudents;
    public List<Student> unArriverStudents;
    public Long getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Long createDate) {
        this.createDate = createDate;
    }

    public String getOpName() {
        return opName;
    }

    public void setOpName(String opName) {
        this.opName = opName;
    }

    public List<Student> getArriverStudents() {
        return arriverStudents;
    }

    public void setArriverStudents(List<Student> arriverStudents) {
        this.arriverStudents = arriverStudents;
    }

    public List<Student> getUnArriverStudents() {
        return unArriverStudents;
    }

    public void setUnArriverStudents(List<Student> unArriverStudents) {
        this.unArriverStudents = unArriverStudents;
    }
}
