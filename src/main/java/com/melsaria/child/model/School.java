/*
 * Serializable class-level record with an id, a name and a head image string, a ParentImage, a
 * nested SchoolInfo and a nullable Integer showParentMsg. All fields are public and also have
 * getters and setters.
 */
package com.melsaria.child.model;

import java.io.Serializable;

public class School implements Serializable {

    private static final long serialVersionUID = 3005109202525906970L;
    //班级
    public String classId;
    //班级名称
    public String classesName;
    //班级班徽
    public String classesHeadImage;
    //开展封面
    public ParentImage parentImage;

    /**
     * The nested SchoolInfo carries school-wide values such as name, logo and openReview, while
     * this class holds the class-level ones.
     */
    public SchoolInfo schoolInfo;

    /**
     * Integer rather than int, so a missing value stays null and callers must null-check before
     * unboxing.
     */
    public Integer showParentMsg; //在通讯录的显示

    public SchoolInfo getSchoolInfo() {
        return schoolInfo;
    }

    public void setSchoolInfo(SchoolInfo schoolInfo) {
        this.schoolInfo = schoolInfo;
    }

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getClassesName() {
        return classesName;
    }

    public void setClassesName(String classesName) {
        this.classesName = classesName;
    }

    public String getClassesHeadImage() {
        return classesHeadImage;
    }

    public void setClassesHeadImage(String classesHeadImage) {
        this.classesHeadImage = classesHeadImage;
    }

    public ParentImage getParentImage() {
        return parentImage;
    }

    public void setParentImage(ParentImage parentImage) {
        this.parentImage = parentImage;
    }

    public Integer getShowParentMsg() {
        return showParentMsg;
    }

    public void setShowParentMsg(Integer showParentMsg) {
        this.showParentMsg = showParentMsg;
    }
}
