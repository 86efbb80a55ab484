/*
 * Wraps a single public list of TemplateStatisticsInfo; the getter returns that list itself, and
 * it stays null until set.
 */
package com.melsaria.child.model.template;

import java.io.Serializable;
import java.util.List;

public class TemplateInfo implements Serializable {

    private static final long serialVersionUID = 1846866791383294497L;

    public List<TemplateStatisticsInfo> info;

    public List<TemplateStatisticsInfo> getInfo() {
        return info;
    }

    public void setInfo(List<TemplateStatisticsInfo> info) {
        this.info = info;
    }
}
