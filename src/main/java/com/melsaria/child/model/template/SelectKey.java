package com.melsaria.child.model.template;

import java.io.Serializable;

/**
 * One option of a select item; the item stores the chosen id as a string.
 */
public class SelectKey implements Serializable {

    private static final long serialVersionUID = 5997889662417905292L;

    public Integer id;
    public String valueData;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getValueData() {
        return valueData;
    }

    public void setValueData(String valueData) {
        this.valueData = valueData;
    }
}
