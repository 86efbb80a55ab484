/*
 * Serializable bag of template fields. It holds ids for a base template, a school template and
 * template content, and display text such as templateName, showName and recordContent. It also
 * holds flag and showAndEdit strings, icon and background image strings, and an int read status.
 * Every field is public and also has a getter and setter, so callers can write a field either way.
 */
package com.melsaria.child.model;

import java.io.Serializable;

public class GrowTemplate implements Serializable{

    private static final long serialVersionUID = 5013930783961522162L;

    public String baseTemplateId;

    public String schoolTemplateId;

    public String templateName;

    public String recordContent;

    /**
     * flag is stored as text, as showAndEdit is, so any code testing these fields compares
     * strings, not numbers.
     */
    public String flag;

    public String showAndEdit;

    public String showName;

    public String iconImage;

    public String bgImage;

    /**
     * This id is stored separately from baseTemplateId and schoolTemplateId, and its accessors
     * come last in the class.
     */
    public String templateContentId;

    /**
     * 家长读取成功状态
     */
    public int parentReadStatus;

    public String getBaseTemplateId() {
        return baseTemplateId;
    }

    public void setBaseTemplateId(String baseTemplateId) {
        this.baseTemplateId = baseTemplateId;
    }

    public String getSchoolTemplateId() {
        return schoolTemplateId;
    }

    public void setSchoolTemplateId(String schoolTemplateId) {
        this.schoolTemplateId = schoolTemplateId;
    }

    public String getTemplateName() {
        return templateName;
    }

    public void setTemplateName(String templateName) {
        this.templateName = templateName;
    }

    public String getRecordContent() {
        return recordContent;
    }

    public void setRecordContent(String recordContent) {
        this.recordContent = recordContent;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getShowAndEdit() {
        return showAndEdit;
    }

    public void setShowAndEdit(String showAndEdit) {
        this.showAndEdit = showAndEdit;
    }

    public String getShowName() {
        return showName;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }

    public String getIconImage() {
        return iconImage;
    }

    public void setIconImage(String iconImage) {
        this.iconImage = iconImage;
    }

    public String getBgImage() {
        return bgImage;
    }

    public void setBgImage(String bgImage) {
        this.bgImage = bgImage;
    }

    /**
     * The field is a primitive int, so a template built without it reports 0, not null.
     */
    public int getParentReadStatus() {
        return parentReadStatus;
    }

    public void setParentReadStatus(int parentReadStatus) {
        this.parentReadStatus = parentReadStatus;
    }

    public String getTemplateContentId() {
        return templateContentId;
    }

    public void setTemplateContentId(String templateContentId) {
        this.templateContentId = templateContentId;
    }
}
