/*
 * Holds one term review record: an id, the last edit time, the creator, an edit flag, teacher and
 * parent comments, and three item lists for free inputs, selections and groups of scored items.
 * Every value is a public field with accessors, and all of them may be null: the id, time and flag
 * are boxed, and the lists are kept by reference as given.
 */
package com.melsaria.child.model.template;

import java.io.Serializable;
import java.util.List;

/**
 * A term review record: input, select and score items and the two comments.
 */
public class TemplateTermReviewModel implements Serializable {

    private static final long serialVersionUID = 2110371553529951751L;

    public Integer id;
    /**
     * No unit is stated here for editTime; the value is stored and returned unchanged.
     */
    public Long editTime;
    public String createUser;
    public Integer flag; //0 可以修改, 1 不可以修改, 2 不可以进入
    public TemplateReviewModel teacherLanguage;
    public TemplateReviewModel parentLanguage;
    public List<TemplateTermInputModel> inputKeys;
    public List<TemplateSelectedTextModel> selectedTextModels;
    /**
     * Each score group carries its own title and its own list of scored inputs, whereas inputKeys
     * is one flat list.
     */
    public List<TemplateTermScoreModel> scoreText;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Long getEditTime() {
        return editTime;
    }

    public void setEditTime(Long editTime) {
        this.editTime = editTime;
    }

    public String getCreateUser() {
        return createUser;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    /**
     * Returns the boxed flag, which is null when unset; comparing it with == against an int
     * unboxes it and throws on null.
     */
    public Integer getFlag() {
        return flag;
    }

    public void setFlag(Integer flag) {
        this.flag = flag;
    }

    public TemplateReviewModel getTeacherLanguage() {
        return teacherLanguage;
    }

    public void setTeacherLanguage(TemplateReviewModel teacherLanguage) {
        this.teacherLanguage = teacherLanguage;
    }

    public TemplateReviewModel getParentLanguage() {
        return parentLanguage;
    }

    public void setParentLanguage(TemplateReviewModel parentLanguage) {
        this.parentLanguage = parentLanguage;
    }

    public List<TemplateTermInputModel> getInputKeys() {
        return inputKeys;
    }

    public void setInputKeys(List<TemplateTermInputModel> inputKeys) {
        this.inputKeys = inputKeys;
    }

    public List<TemplateSelectedTextModel> getSelectedTextModels() {
        return selectedTextModels;
    }

    public void setSelectedTextModels(List<TemplateSelectedTextModel> selectedTextModels) {
        this.selectedTextModels = selectedTextModels;
    }

    public List<TemplateTermScoreModel> getScoreText() {
        return scoreText;
    }

    public void setScoreText(List<TemplateTermScoreModel> scoreText) {
        this.scoreText = scoreText;
    }
}
