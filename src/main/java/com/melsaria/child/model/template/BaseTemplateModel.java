/*
 * Base bean for template models, holding teacher and parent TemplateReviewModel values plus two
 * Integer book fields; TemplateCommonModel and TemplateReviewGroupModel extend it and inherit
 * these public fields and accessors.
 */
package com.melsaria.child.model.template;

import java.io.Serializable;

public class BaseTemplateModel implements Serializable {

    private static final long serialVersionUID = -2462696907781964316L;

    public TemplateReviewModel teacherLanguage;

    public TemplateReviewModel parentLanguage;

    /**
     * Both Integer fields may be null; unbox them only after a null check.
     */
    public Integer inBook;

    public Integer bookInfoId;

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

    public Integer getInBook() {
        return inBook;
    }

    public void setInBook(Integer inBook) {
        this.inBook = inBook;
    }

    public Integer getBookInfoId() {
        return bookInfoId;
    }

    public void setBookInfoId(Integer bookInfoId) {
        this.bookInfoId = bookInfoId;
    }
}
