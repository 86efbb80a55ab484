package com.melsaria.child.model;

import java.io.Serializable;

/**
 * Another family member of the child.
 */
public class Family implements Serializable {

    private static final long serialVersionUID = -6921692654056874783L;

    public String nickName;
    public String relationship; //与孩子的关系

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getRelationship() {
        return relationship;
    }

    public void setRelationship(String relationship) {
        this.relationship = relationship;
    }
}
