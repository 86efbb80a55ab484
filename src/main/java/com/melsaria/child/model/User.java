/*
 * Serializable bean of one user's id, nickname, head image, gender, area and a permission flag,
 * each public and mirrored by accessors that store and return values unchanged.
 */
package com.melsaria.child.model;

import java.io.Serializable;

/**
 * A user of the app.
 */
public class User implements Serializable {

    private static final long serialVersionUID = -2155966678985366433L;

    /**
     * User ids are strings here, as in Session and Statistic.
     */
    public String userId;
    public String nickName;
    public String headImage;
    public String gender;
    public String area;
    /**
     * Primitive boolean, so it is false unless something sets it to true.
     */
    public boolean hasAuthority; //可以批注笔记

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getHeadImage() {
        return headImage;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public boolean getHasAuthority() {
        return hasAuthority;
    }

    public void setHasAuthority(boolean hasAuthority) {
        this.hasAuthority = hasAuthority;
    }
}
