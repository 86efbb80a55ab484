/*
 * Carries a child's "about me" record: personal details as display strings, a photo reference, and
 * two TemplateReviewModel comments, one from the teacher and one from the parent. Every value is a
 * public field with a getter and setter, so callers may use either. Nothing here converts,
 * validates or defaults a value, so any field, including both comments, may be null.
 */
package com.melsaria.child.model.template;

import java.io.Serializable;

/**
 * The "about me" template record of a child.
 */
public class TemplateProfileModel implements Serializable {

    private static final long serialVersionUID = -936822361092009825L;

    public String birthday;
    /**
     * Age is kept as its own string next to birthday, and nothing here derives one from the other,
     * so the two can disagree.
     */
    public String age;
    public String height;
    public String weight;
    public String zodiac;
    public String sex;
    public String food;
    public String game;
    public String myPhoto;
    /**
     * Teacher and parent comments share one type: text plus a list of voice recordings.
     */
    public TemplateReviewModel teacherLanguage;
    public TemplateReviewModel parentLanguage;

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getZodiac() {
        return zodiac;
    }

    public void setZodiac(String zodiac) {
        this.zodiac = zodiac;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getFood() {
        return food;
    }

    public void setFood(String food) {
        this.food = food;
    }

    public String getGame() {
        return game;
    }

    public void setGame(String game) {
        this.game = game;
    }

    public String getMyPhoto() {
        return myPhoto;
    }

    public void setMyPhoto(String myPhoto) {
        this.myPhoto = myPhoto;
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
}
