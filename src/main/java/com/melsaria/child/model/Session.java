package com.melsaria.child.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * The login session. It is kept in QibuApp and in preferences as JSON; username and password are
 * bound to the login form and put back after each session refresh. The password stays in memory
 * only: it is left out of the JSON.
 */
public class Session implements Serializable {

    private static final long serialVersionUID = 7153336351177687082L;

    public String username;
    @JSONField(serialize = false)
    public String password;
    public String token;
    public String role; //0001 家长, 0010 老师, 0100 园长, 1000 集团; 可多重身份
    public String userId;
    public String childId;
    public String classId;
    public String schoolId;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getChildId() {
        return childId;
    }

    public void setChildId(String childId) {
        this.childId = childId;
    }

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getSchoolId() {
        return schoolId;
    }

    public void setSchoolId(String schoolId) {
        this.schoolId = schoolId;
    }
}
