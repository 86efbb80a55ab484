/*
 * Groups a student id, school template id, update time, a boolean removeDraft and a type string
 * into one serializable bean with public fields and plain accessors.
 */
package com.melsaria.child.model.template;

import java.io.Serializable;

public class TemplateSaveResult implements Serializable {


    private static final long serialVersionUID = 1916532857817547093L;

    public String studentId;
    public String schoolTemplateId;
    public Long updateTime;
    /**
     * Primitive boolean, so it reads false until set and cannot be null.
     */
    public boolean removeDraft;
    /**
     * type is a String here, whereas Template stores its type as an Integer.
     */
    public String type;

    public String getStudentId() {
        return studentId;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    public String getSchoolTemplateId() {
        return schoolTemplateId;
    }

    public void setSchoolTemplateId(String schoolTemplateId) {
        this.schoolTemplateId = schoolTemplateId;
    }

    public Long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Long updateTime) {
        this.updateTime = updateTime;
    }

    public boolean getRemoveDraft() {
        return removeDraft;
    }

    public void setRemoveDraft(boolean removeDraft) {
        this.removeDraft = removeDraft;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

}
