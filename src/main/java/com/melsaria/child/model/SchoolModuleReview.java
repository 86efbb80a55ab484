/*
 * Serializable bean pairing a review's Integer id with its text; both fields are public and
 * mirrored by accessors.
 */
package com.melsaria.child.model;

import java.io.Serializable;

/**
 * A leader's review of a note entry.
 */
public class SchoolModuleReview implements Serializable {

    private static final long serialVersionUID = -7908305574789156559L;

    /**
     * Boxed, so null stands for an id that was never set.
     */
    public Integer id;
    public String content; //批注内容

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
