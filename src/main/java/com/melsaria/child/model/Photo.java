/*
 * Serializable record of one image path, a list of Student objects and a boolean state, each with
 * a getter and setter.
 */
package com.melsaria.child.model;

import java.io.Serializable;
import java.util.List;

public class Photo implements Serializable {

    private static final long serialVersionUID = -814890296212191157L;

    public String imagePath;

    public List<Student> studentInfoVos;

    /**
     * Primitive boolean, so a new Photo starts with state false.
     */
    public boolean state;

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public List<Student> getStudentInfoVos() {
        return studentInfoVos;
    }

    public void setStudentInfoVos(List<Student> studentInfoVos) {
        this.studentInfoVos = studentInfoVos;
    }

    public boolean getState() {
        return state;
    }

    public void setState(boolean state) {
        this.state = state;
    }
}
