/*
 * Serializable bean of one id, title and content triple; all three are strings, public, and also
 * reachable through accessors.
 */
package com.melsaria.child.model;

import java.io.Serializable;

/**
 * An extra entry of a teacher's resume.
 */
public class SchoolModuleProfileSub implements Serializable {

    private static final long serialVersionUID = 8363584407979485942L;

    /**
     * The id is a String here, unlike the Integer ids of the neighbouring module beans.
     */
    public String id;
    public String title;
    public String content;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
