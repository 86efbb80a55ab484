/*
 * Holds one preview page as an id and its HTML markup, with public fields and matching accessors.
 * The HTML is kept as a string and is neither parsed nor checked here.
 */
package com.melsaria.child.model.template;

import java.io.Serializable;

/**
 * A page of the book preview, as HTML.
 */
public class TemplatePage implements Serializable {

    private static final long serialVersionUID = 6563220388720113258L;

    public String id;
    public String htmlBody;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getHtmlBody() {
        return htmlBody;
    }

    public void setHtmlBody(String htmlBody) {
        this.htmlBody = htmlBody;
    }
}
