/*
 * Serializable holder for a single string, jsonArea, read and written through a plain getter and
 * setter.
 */
package com.melsaria.child.model;

import java.io.Serializable;

public class Area implements Serializable {

    private static final long serialVersionUID = -6045785776637378255L;

    String jsonArea;

    public String getJsonArea() {
        return jsonArea;
    }

    public void setJsonArea(String jsonArea) {
        this.jsonArea = jsonArea;
    }
}
