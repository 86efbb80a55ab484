/*
 * Serializable set of school-wide settings. It holds the name, the id and several image strings
 * (logo, start, login, template, banner), a template colour string, an int openReview and a
 * startBookEdit string. School embeds one of these, and all fields are public and also have
 * accessors.
 */
package com.melsaria.child.model;

import java.io.Serializable;

public class SchoolInfo implements Serializable {

    private static final long serialVersionUID = -2542065292102705618L;

    public String schoolName;

    public String logoImage;

    public String schoolId;

    public String startImage;

    public String loginImage;

    public String templateImage;

    /**
     * Kept as plain text, and nothing here checks its format, so any colour parsing happens at the
     * caller.
     */
    public String templateColor;

    public String bannerImage;

    /**
     * Primitive int, so an object built without this value reads 0, and checks against it must
     * treat 0 as the unset case too.
     */
    public int openReview; //是否开放回复

    /**
     * Stored as a String, unlike openReview, which is an int, so the two settings are tested in
     * different ways.
     */
    public String startBookEdit; //体温修改

    public String getLogoImage() {
        return logoImage;
    }

    public void setLogoImage(String logoImage) {
        this.logoImage = logoImage;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public String getSchoolId() {
        return schoolId;
    }

    public void setSchoolId(String schoolId) {
        this.schoolId = schoolId;
    }

    public String getStartImage() {
        return startImage;
    }

    public void setStartImage(String startImage) {
        this.startImage = startImage;
    }

    public String getLoginImage() {
        return loginImage;
    }

    public void setLoginImage(String loginImage) {
        this.loginImage = loginImage;
    }

    public String getTemplateImage() {
        return templateImage;
    }

    public void setTemplateImage(String templateImage) {
        this.templateImage = templateImage;
    }

    public String getTemplateColor() {
        return templateColor;
    }

    public void setTemplateColor(String templateColor) {
        this.templateColor = templateColor;
    }

    /**
     * Returns the primitive directly, so there is no null case here, unlike the boxed fields in
     * School.
     */
    public int getOpenReview() {
        return openReview;
    }

    public void setOpenReview(int openReview) {
        this.openReview = openReview;
    }

    public String getBannerImage() {
        return bannerImage;
    }

    public void setBannerImage(String bannerImage) {
        this.bannerImage = bannerImage;
    }

    public String getStartBookEdit() {
        return startBookEdit;
    }

    public void setStartBookEdit(String startBookEdit) {
        this.startBookEdit = startBookEdit;
    }
}
