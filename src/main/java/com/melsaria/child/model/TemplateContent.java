/*
 * Carries one student's content record for a template: completion and change status codes, the
 * record id, the student info, the content and an update time. Fields are public and also wrapped
 * by plain accessors. The content field is typed Object, so callers must cast or inspect it before
 * use; a wrong cast throws ClassCastException.
 */
package com.melsaria.child.model;

import java.io.Serializable;

public class TemplateContent implements Serializable {
    private static final long serialVersionUID = 4025295005635262782L;
    public Integer completeStatus;
    public Integer parentChangeStatus; // 父母改变的次数
    public String studentTemplateContentId; // 模板内容的Id
    public Student studentInfoVo; // 学生的信息
    public Object content; // 老师的内容
    /**
     * Boxed Long, so it may be null when never set; unboxing it to long throws
     * NullPointerException.
     */
    public Long updateTime;

    public Object getContent() {
        return content;
    }

    public void setContent(Object content) {
        this.content = content;
    }

    public Student getStudentInfoVo() {
        return studentInfoVo;
    }

    public void setStudentInfoVo(Student studentInfoVo) {
        this.studentInfoVo = studentInfoVo;
    }

    public Integer getCompleteStatus() {
        return completeStatus;
    }

    public void setCompleteStatus(Integer completeStatus) {
        this.completeStatus = completeStatus;
    }

    public Integer getParentChangeStatus() {
        return parentChangeStatus;
    }

    public void setParentChangeStatus(Integer parentChangeStatus) {
        this.parentChangeStatus = parentChangeStatus;
    }

    public String getStudentTemplateContentId() {
        return studentTemplateContentId;
    }

    public void setStudentTemplateContentId(String studentTemplateContentId) {
        this.studentTemplateContentId = studentTemplateContentId;
    }

    public Long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Long updateTime) {
        this.updateTime = updateTime;
    }
}
