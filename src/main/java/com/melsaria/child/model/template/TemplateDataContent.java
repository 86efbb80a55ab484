/*
 * Generic form of a student's template content record: the same status, id, student and update
 * time fields as TemplateContent, but with the content held as a TemplateData<T> instead of an
 * Object. Fields are public and mirrored by accessors that store values unchanged.
 */
package com.melsaria.child.model.template;

import com.melsaria.child.model.Student;

import java.io.Serializable;

/**
 * T is erased at runtime, so nothing in an instance records which type T was; code that reads or
 * fills baseTemplateModel must know it from context.
 */
public class TemplateDataContent<T> implements Serializable {

    private static final long serialVersionUID = 1221820055877190419L;

    public Integer completeStatus;
    public Integer parentChangeStatus;
    public String studentTemplateContentId;
    public Student studentInfoVo;
    public TemplateData<T> baseTemplateModel;
    public Long updateTime;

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

    public TemplateData<T> getBaseTemplateModel() {
        return baseTemplateModel;
    }

    public void setBaseTemplateModel(TemplateData<T> baseTemplateModel) {
        this.baseTemplateModel = baseTemplateModel;
    }
}
