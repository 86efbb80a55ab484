/*
 * Pairs a group name with the list of SchoolModuleSetting entries under it, as a serializable bean
 * whose public fields and accessors share storage.
 */
package com.melsaria.child.model;

import java.io.Serializable;
import java.util.List;

/**
 * A group of note modules with its settings.
 */
public class SchoolModule implements Serializable {

    private static final long serialVersionUID = -6307956687872664034L;

    public String name;
    public List<SchoolModuleSetting> schoolModuleSettings;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this object; it is null
     * until set.
     */
    public List<SchoolModuleSetting> getSchoolModuleSettings() {
        return schoolModuleSettings;
    }

    public void setSchoolModuleSettings(List<SchoolModuleSetting> schoolModuleSettings) {
        this.schoolModuleSettings = schoolModuleSettings;
    }
}
