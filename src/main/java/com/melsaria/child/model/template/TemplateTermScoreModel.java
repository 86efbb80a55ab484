/*
 * Groups scored items under one heading. topTitle names the group and textModels holds its items,
 * each a name with its score value. The list is kept by reference and may be null.
 */
package com.melsaria.child.model.template;

import java.io.Serializable;
import java.util.List;

/**
 * A group of scored items.
 */
public class TemplateTermScoreModel implements Serializable {

    private static final long serialVersionUID = -9025480981076982636L;

    public String topTitle;
    public List<TemplateTermInputModel> textModels;

    public String getTopTitle() {
        return topTitle;
    }

    public void setTopTitle(String topTitle) {
        this.topTitle = topTitle;
    }

    public List<TemplateTermInputModel> getTextModels() {
        return textModels;
    }

    public void setTextModels(List<TemplateTermInputModel> textModels) {
        this.textModels = textModels;
    }
}
