/*
 * Holds one earlier book of a class as four plain strings: the class's id and name and the
 * version's id and name. Each has a getter and setter, and nothing is checked or defaulted, so any
 * of them may be null.
 */
package com.melsaria.child.model.template;

import java.io.Serializable;

/**
 * An earlier book of a class.
 */
public class TemplateHistory implements Serializable {

    /**
     * A fixed id keeps serialized forms compatible; changing it makes earlier serialized instances
     * fail to load with InvalidClassException.
     */
    private static final long serialVersionUID = 8073074565942381556L;

    public String classesId;
    public String classesName;
    public String versionId;
    public String versionName;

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

    public String getVersionId() {
        return versionId;
    }

    public void setVersionId(String versionId) {
        this.versionId = versionId;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }
}
