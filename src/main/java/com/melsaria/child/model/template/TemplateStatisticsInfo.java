/*
 * Carries the counts of one template, found by name: a total plus separate image and video counts.
 * The counts are boxed Integers, so a missing value is null rather than zero and must be checked
 * before unboxing. Nothing here keeps totalCount equal to imageCount plus videoCount.
 */
package com.melsaria.child.model.template;

import java.io.Serializable;

/**
 * Counts of one template.
 */
public class TemplateStatisticsInfo implements Serializable {

    private static final long serialVersionUID = -6477154724990369625L;

    public String templateName;
    public Integer totalCount;
    public Integer imageCount;
    public Integer videoCount;

    public String getTemplateName() {
        return templateName;
    }

    public void setTemplateName(String templateName) {
        this.templateName = templateName;
    }

    public Integer getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
    }

    public Integer getImageCount() {
        return imageCount;
    }

    public void setImageCount(Integer imageCount) {
        this.imageCount = imageCount;
    }

    public Integer getVideoCount() {
        return videoCount;
    }

    public void setVideoCount(Integer videoCount) {
        this.videoCount = videoCount;
    }
}
