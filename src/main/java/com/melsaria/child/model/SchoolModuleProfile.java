/*
 * Serializable profile record. It holds an Integer id and a teacher id, a class name, head image,
 * name, sex, birthday, phone and signature strings, and party and teacherAge integers. It also
 * holds education level and school, working time, education and study history strings, and a list
 * of SchoolModuleProfileSub entries in resumeSubs. Every field is public and also has a getter and
 * setter.
 */
package com.melsaria.child.model;

import java.io.Serializable;
import java.util.List;

public class SchoolModuleProfile implements Serializable {

    private static final long serialVersionUID = 7011318747630533959L;

    /**
     * Integer rather than int, so a profile without an id keeps null.
     */
    public Integer id;

    /**
     * 教师id
     */
    public String teacherId;

    /**
     * 班级名
     */
    public String levelName;

    /**
     * 头像
     */
    public String headImage;

    /**
     * 姓名
     */
    public String realName;

    /**
     * 性别
     */
    public String sex;

    /**
     * 出生日期
     */
    public String birthday;

    /**
     * 联系电话
     */
    public String tel;

    /**
     * 个性签名
     */
    public String signWord;

    /**
     * 政治面貌
     */
    public Integer party;

    /**
     * 工龄
     */
    public Integer teacherAge;

    /**
     * 学历
     */
    public String educationLevel;

    /**
     * 学校
     */
    public String educationSchool;

    /**
     * 加入工作
     */
    public String workingTime;

    /**
     * 教育经历
     */
    public String educationExp;

    /**
     * 学习经历
     */
    public String studyExp;

    /**
     * The setter stores whatever list reference it is given, so the caller and this object share
     * the same list.
     */
    public List<SchoolModuleProfileSub> resumeSubs;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getTeacherId() {
        return teacherId;
    }

    public void setTeacherId(String teacherId) {
        this.teacherId = teacherId;
    }

    public String getHeadImage() {
        return headImage;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    /**
     * birthday is a String, as workingTime is, so any date arithmetic requires parsing first, and
     * nothing here checks the format.
     */
    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getSignWord() {
        return signWord;
    }

    public void setSignWord(String signWord) {
        this.signWord = signWord;
    }

    /**
     * party is an Integer, unlike the surrounding descriptive fields, which are strings, so it can
     * be null and displaying it needs a mapping outside this class.
     */
    public Integer getParty() {
        return party;
    }

    public void setParty(Integer party) {
        this.party = party;
    }

    /**
     * Returns a boxed Integer, which may be null, so unboxing it to int without a check throws
     * NullPointerException.
     */
    public Integer getTeacherAge() {
        return teacherAge;
    }

    public void setTeacherAge(Integer teacherAge) {
        this.teacherAge = teacherAge;
    }

    /**
     * The accessors for levelName come after teacherAge, even though the field is declared near
     * the top.
     */
    public String getLevelName() {
        return levelName;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public String getEducationLevel() {
        return educationLevel;
    }

    public void setEducationLevel(String educationLevel) {
        this.educationLevel = educationLevel;
    }

    public String getEducationSchool() {
        return educationSchool;
    }

    public void setEducationSchool(String educationSchool) {
        this.educationSchool = educationSchool;
    }

    public String getWorkingTime() {
        return workingTime;
    }

    public void setWorkingTime(String workingTime) {
        this.workingTime = workingTime;
    }

    public String getEducationExp() {
        return educationExp;
    }

    public void setEducationExp(String educationExp) {
        this.educationExp = educationExp;
    }

    public String getStudyExp() {
        return studyExp;
    }

    public void setStudyExp(String studyExp) {
        this.studyExp = studyExp;
    }

    /**
     * Returns the shared list reference itself, not a copy.
     */
    public List<SchoolModuleProfileSub> getResumeSubs() {
        return resumeSubs;
    }

    public void setResumeSubs(List<SchoolModuleProfileSub> resumeSubs) {
        this.resumeSubs = resumeSubs;
    }
}
