/*
 * Pairs a class id with its display name, one object per row of the school's archive list, as a
 * serializable bean with plain accessors.
 */
package com.melsaria.child.model;

import java.io.Serializable;

/**
 * A class row of the school's archive list.
 */
public class SchoolArchive implements Serializable {

    private static final long serialVersionUID = -4561354762132204739L;

    public String classesId;
    public String classesName;

    public String getClassesId() {
        return classesId;
    }

    public void setClassesId(String classesId) {
        this.classesId = classesId;
    }

    public String getClassesName() {
        return classesName;
    }

    public void setClassesName(String classesName) {
        this.classesName = classesName;
    }
}
