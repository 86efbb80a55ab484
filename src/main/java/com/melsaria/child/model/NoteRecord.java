/*
 * Holds one note row as three text fields: a title, a description and a type code kept as a
 * string.
 */
package com.melsaria.child.model;

import java.io.Serializable;

/**
 * A note row.
 */
public class NoteRecord implements Serializable {

    private static final long serialVersionUID = 631200871636111610L;

    public String title;
    public String desc;
    /**
     * Stored as text, so a check against the code must compare strings, not ints.
     */
    public String type; //"0" 信息类, 其它为自定义

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
