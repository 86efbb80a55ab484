package com.melsaria.child.model.template;

import java.io.Serializable;

/**
 * An item of a term review: its name and the value entered, scored or chosen.
 */
public class TemplateTermInputModel implements Serializable {

    private static final long serialVersionUID = 5159709377131406089L;

    public String keyName;
    public String valueData;

    public String getKeyName() {
        return keyName;
    }

    public void setKeyName(String keyName) {
        this.keyName = keyName;
    }

    public String getValueData() {
        return valueData;
    }

    public void setValueData(String valueData) {
        this.valueData = valueData;
    }
}
