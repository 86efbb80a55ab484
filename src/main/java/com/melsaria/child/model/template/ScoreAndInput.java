/*
 * Bundles score entries, input keys, teacher and parent text, voice strings and a description into
 * one serializable object, which Template holds through its scoreAndInput field. All fields are
 * private and reached only through accessors that store and return values unchanged; the list
 * getters return the stored lists themselves, so edits through them alter this object.
 */
package com.melsaria.child.model.template;

import java.io.Serializable;
import java.util.List;

public class ScoreAndInput implements Serializable {


    private static final long serialVersionUID = -9131184255524639487L;

    private List<ScoreModel> scoreText;

    private List<TextModel> inputKeys;

    /**
     * Here teacherLanguage and parentLanguage are plain strings, whereas BaseTemplateModel uses
     * TemplateReviewModel objects for fields with the same names.
     */
    private String teacherLanguage;

    private String parentLanguage;

    private String teacherVoice;

    private String parentVoice;

    private String describe;



    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public List<TextModel> getInputKeys() {
        return inputKeys;
    }

    public void setInputKeys(List<TextModel> inputKeys) {
        this.inputKeys = inputKeys;
    }

    public List<ScoreModel> getScoreText() {
        return scoreText;
    }

    public void setScoreText(List<ScoreModel> scoreText) {
        this.scoreText = scoreText;
    }

    public String getTeacherLanguage() {
        return teacherLanguage;
    }

    public void setTeacherLanguage(String teacherLanguage) {
        this.teacherLanguage = teacherLanguage;
    }

    public String getParentLanguage() {
        return parentLanguage;
    }

    public void setParentLanguage(String parentLanguage) {
        this.parentLanguage = parentLanguage;
    }

    public String getTeacherVoice() {
        return teacherVoice;
    }

    public void setTeacherVoice(String teacherVoice) {
        this.teacherVoice = teacherVoice;
    }

    public String getParentVoice() {
        return parentVoice;
    }

    public void setParentVoice(String parentVoice) {
        this.parentVoice = parentVoice;
    }


}
