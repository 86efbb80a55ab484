/*
 * Holds one template's display and progress data as a serializable bean: names, ids, images,
 * counts and flags, plus a nested ScoreAndInput and a list of text contents. Nine fields are
 * public and also have accessors, so code may read or write them either way with the same effect;
 * the rest are reached only through getters and setters. No method checks or converts a value;
 * each setter stores its argument as given, null included.
 */
package com.melsaria.child.model;

import com.melsaria.child.model.template.ScoreAndInput;

import java.io.Serializable;
import java.util.List;

public class Template implements Serializable {
    /**
     * Java serialization compares this value when reading; a stream written with a different value
     * fails with InvalidClassException, so keep it unchanged while stored or sent bytes must stay
     * readable.
     */
    private static final long serialVersionUID = -8623324847567974739L;
    public String showName; // "showName": "返园计划",
    public String schoolTemplateId;
    /**
     * total and completeNum are kept as text, not numbers, so any arithmetic or comparison must
     * parse them first and handle null or non-numeric values.
     */
    public String total;
    public String completeNum;
    public String baseTemplateId;
    public String iconImage;
    public String bgImage;
    /**
     * Primitive, so it defaults to false and can never be null, unlike the boxed Integer fields
     * below.
     */
    public boolean state; // "state": "true",
    public String flag; // "flag": "第节课外模板,",type为1：图片管理 flag字段为1：主题管理 flag字段为2：回访总结
    /**
     * Boxed Integer fields such as this one start as null; unboxing them into int throws
     * NullPointerException, so check for null first.
     */
    private Integer type;
    private String subTitle;
    private Integer parentChangeNum; // 家长的修改次数
    private Integer lockState;
    private String showAndEdit;
    private Integer showParentRedPoint;    //家长端是否显示租返回去园后拍照红点，1:显示，0:不显示
    private List<String> textContents;

    private ScoreAndInput scoreAndInput;
    private String describe;

    public String getSchoolTemplateId() {
        return schoolTemplateId;
    }

    public void setSchoolTemplateId(String schoolTemplateId) {
        this.schoolTemplateId = schoolTemplateId;
    }

    public String getShowName() {
        return showName;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getCompleteNum() {
        return completeNum;
    }

    public void setCompleteNum(String completeNum) {
        this.completeNum = completeNum;
    }

    public String getBaseTemplateId() {
        return baseTemplateId;
    }

    public void setBaseTemplateId(String baseTemplateId) {
        this.baseTemplateId = baseTemplateId;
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
     * getState and isState both return the same field, so either accessor name gives the same
     * value.
     */
    public boolean getState() {
        return state;
    }

    public void setState(boolean state) {
        this.state = state;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public boolean isState() {
        return state;
    }

    public String getShowAndEdit() {
        return showAndEdit;
    }

    public void setShowAndEdit(String showAndEdit) {
        this.showAndEdit = showAndEdit;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through the result show up in
     * this object.
     */
    public List<String> getTextContents() {
        return textContents;
    }

    public void setTextContents(List<String> textContents) {
        this.textContents = textContents;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public Integer getParentChangeNum() {
        return parentChangeNum;
    }

    public void setParentChangeNum(Integer parentChangeNum) {
        this.parentChangeNum = parentChangeNum;
    }

    public Integer getLockState() {
        return lockState;
    }

    public void setLockState(Integer lockState) {
        this.lockState = lockState;
    }

    public ScoreAndInput getScoreAndInput() {
        return scoreAndInput;
    }

    public void setScoreAndInput(ScoreAndInput scoreAndInput) {
        this.scoreAndInput = scoreAndInput;
    }

    public Integer getShowParentRedPoint() {
        return showParentRedPoint;
    }

    public void setShowParentRedPoint(Integer showParentRedPoint) {
        this.showParentRedPoint = showParentRedPoint;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }
}
