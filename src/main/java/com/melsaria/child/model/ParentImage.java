/*
 * Serializable pair of strings, banner and startImage, each public and also reachable through a
 * getter and setter. School holds one of these in its parentImage field.
 */
package com.melsaria.child.model;

import java.io.Serializable;

public class ParentImage implements Serializable {

    private static final long serialVersionUID = 8179278029499193329L;

    public String banner;

    public String startImage;

    public String getBanner() {
        return banner;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public String getStartImage() {
        return startImage;
    }

    public void setStartImage(String startImage) {
        this.startImage = startImage;
    }
}
