/*
 * Serializable holder for one list of image strings; it starts null, and the getter and setter
 * pass the list reference through unchanged.
 */
package com.melsaria.child.model.template;

import java.io.Serializable;
import java.util.List;

/**
 * 入园登记
 */

public class TemplateStart implements Serializable {

    private static final long serialVersionUID = -2277689792875589502L;
    /**
     * 图片
     */
    public List<String> t_images;

    public List<String> getT_images() {
        return t_images;
    }

    public void setT_images(List<String> t_images) {
        this.t_images = t_images;
    }
}
