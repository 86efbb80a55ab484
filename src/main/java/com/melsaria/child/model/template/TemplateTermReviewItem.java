/*
 * Holds one row of the term review screen. Type tells how the row is edited, title heads a score
 * group, and model, selectModel and selectData hold the item and its choice. Type is a plain int
 * with no check, so a value outside one to three passes through unchanged.
 */
package com.melsaria.child.model.template;

import java.io.Serializable;

/**
 * A row of the term review screen. Screen state only.
 */
public class TemplateTermReviewItem implements Serializable {

    private static final long serialVersionUID = -5204051784643573940L;

    public int type; //1 输入, 2 评分, 3 选择
    public String title; //评分组的标题，只在组的第一行
    public TemplateTermInputModel model;
    public TemplateSelectedTextModel selectModel;
    public String selectData; //选中项的文字

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public TemplateTermInputModel getModel() {
        return model;
    }

    public void setModel(TemplateTermInputModel model) {
        this.model = model;
    }

    public TemplateSelectedTextModel getSelectModel() {
        return selectModel;
    }

    public void setSelectModel(TemplateSelectedTextModel selectModel) {
        this.selectModel = selectModel;
    }

    public String getSelectData() {
        return selectData;
    }

    public void setSelectData(String selectData) {
        this.selectData = selectData;
    }
}
