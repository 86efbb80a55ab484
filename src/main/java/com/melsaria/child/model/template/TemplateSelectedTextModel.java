/*
 * Adds a private list of SelectKey items to TemplateTermInputModel; the getter returns the stored
 * list itself, which is null until setSelectKeys is called.
 */
package com.melsaria.child.model.template;

import java.io.Serializable;
import java.util.List;

public class TemplateSelectedTextModel extends TemplateTermInputModel implements Serializable {
    private static final long serialVersionUID = -1804885682133689794L;

    private List<SelectKey> selectKeys;

    public List<SelectKey> getSelectKeys() {
        return selectKeys;
    }

    public void setSelectKeys(List<SelectKey> selectKeys) {
        this.selectKeys = selectKeys;
    }
}
