/*
 * Serializable link of three Long ids, its own id, friMsgId and studentId, each nullable and
 * reached through a getter and setter.
 */
package com.melsaria.child.model;

import java.io.Serializable;

public class SendTo implements Serializable {

    private static final long serialVersionUID = -2734197418816505976L;
    /**
     * Boxed Long, so a new SendTo starts with all three ids null rather than 0.
     */
    public Long id;
    public Long friMsgId;
    public Long studentId;
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getFriMsgId() {
        return friMsgId;
    }

    public void setFriMsgId(Long friMsgId) {
        this.friMsgId = friMsgId;
    }

    public Long getStudentId() {
        return studentId;
    }

    public void setStudentId(Long studentId) {
        this.studentId = studentId;
    }
}
