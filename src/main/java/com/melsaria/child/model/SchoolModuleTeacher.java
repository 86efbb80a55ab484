/*
 * Serializable list entry with a class name, a head image, a nullable unread count, a user name
 * and a user id, each reached through public fields or accessors.
 */
package com.melsaria.child.model;

import java.io.Serializable;

public class SchoolModuleTeacher implements Serializable {

    private static final long serialVersionUID = -1439267193217408186L;

    public String classesName; //班级名称

    public String headImage; //图片

    /**
     * Integer count, so null means absent, and unboxing it without a check would throw
     * NullPointerException.
     */
    public Integer showNoReadNum; //数量

    public String userName;

    /**
     * userId is a String here, while SendTo keeps its ids as Longs.
     */
    public String userId;

    public String getClassesName() {
        return classesName;
    }

    public void setClassesName(String classesName) {
        this.classesName = classesName;
    }

    public String getHeadImage() {
        return headImage;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public Integer getShowNoReadNum() {
        return showNoReadNum;
    }

    public void setShowNoReadNum(Integer showNoReadNum) {
        this.showNoReadNum = showNoReadNum;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
