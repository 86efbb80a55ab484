/*
 * Serializable bean of one child's profile, class and school links, template link and unread
 * count, plus the selection flag used by lists. Fields are public and mirrored by plain accessors,
 * so either path reads and writes the same storage; no accessor checks or converts a value.
 */
package com.melsaria.child.model;

import java.io.Serializable;

/**
 * A child, as parents, teachers and templates see it.
 */
public class Student implements Serializable {

    /**
     * Fixed identifier for Java serialization; changing it stops instances written under the old
     * value from reading back.
     */
    private static final long serialVersionUID = 5260410799360159389L;

    public String studentId;
    public String studentName;
    public String studentNickName;
    public String headImage;
    public String gender;
    /**
     * Boxed Long, so null means no birth value; birthText is stored apart and is not derived from
     * it here, so the two can disagree unless callers set both.
     */
    public Long birth;
    public String birthText; //生日的显示文字
    public String zodiac;
    public String relationship;
    public String phone; //家长电话
    /**
     * Three separate image strings; nothing here requires all three to be set together.
     */
    public String leftImage;
    public String middleImage;
    public String rightImage;
    /**
     * Kept as a String, while SchoolMessage keeps its class id as an Integer, so matching the two
     * needs a conversion.
     */
    public String classesId;
    public String schoolId;
    /**
     * Held as text, so the unassigned marker must be compared as a string, for example with
     * equals, not as a number.
     */
    public String belongTeacherId; //分配到的老师, "0" 未分配
    /**
     * Boxed, so null is possible and differs from any number; unboxing a null into an int throws
     * NullPointerException.
     */
    public Integer completeStatus; //1 已完成
    /**
     * Boxed count that may be null when no value was given.
     */
    public Integer unread;
    public String studentTemplateContentId;
    /**
     * Whether the student is selected in a list. Screen state only.
     */
    public boolean state;

    public String getStudentId() {
        return studentId;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    public String getStudentName() {
        return studentName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public String getStudentNickName() {
        return studentNickName;
    }

    public void setStudentNickName(String studentNickName) {
        this.studentNickName = studentNickName;
    }

    public String getHeadImage() {
        return headImage;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public Long getBirth() {
        return birth;
    }

    public void setBirth(Long birth) {
        this.birth = birth;
    }

    public String getBirthText() {
        return birthText;
    }

    public void setBirthText(String birthText) {
        this.birthText = birthText;
    }

    public String getZodiac() {
        return zodiac;
    }

    public void setZodiac(String zodiac) {
        this.zodiac = zodiac;
    }

    public String getRelationship() {
        return relationship;
    }

    public void setRelationship(String relationship) {
        this.relationship = relationship;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getLeftImage() {
        return leftImage;
    }

    public void setLeftImage(String leftImage) {
        this.leftImage = leftImage;
    }

    public String getMiddleImage() {
        return middleImage;
    }

    public void setMiddleImage(String middleImage) {
        this.middleImage = middleImage;
    }

    public String getRightImage() {
        return rightImage;
    }

    public void setRightImage(String rightImage) {
        this.rightImage = rightImage;
    }

    public String getClassesId() {
        return classesId;
    }

    public void setClassesId(String classesId) {
        this.classesId = classesId;
    }

    public String getSchoolId() {
        return schoolId;
    }

    public void setSchoolId(String schoolId) {
        this.schoolId = schoolId;
    }

    public String getBelongTeacherId() {
        return belongTeacherId;
    }

    public void setBelongTeacherId(String belongTeacherId) {
        this.belongTeacherId = belongTeacherId;
    }

    public Integer getCompleteStatus() {
        return completeStatus;
    }

    public void setCompleteStatus(Integer completeStatus) {
        this.completeStatus = completeStatus;
    }

    public Integer getUnread() {
        return unread;
    }

    public void setUnread(Integer unread) {
        this.unread = unread;
    }

    public String getStudentTemplateContentId() {
        return studentTemplateContentId;
    }

    public void setStudentTemplateContentId(String studentTemplateContentId) {
        this.studentTemplateContentId = studentTemplateContentId;
    }

    public boolean getState() {
        return state;
    }

    /**
     * Only flips the selection flag; it starts false because the field is a primitive boolean.
     */
    public void setState(boolean state) {
        this.state = state;
    }
}
