/*
 * Serializable bean holding a list of SchoolInfo choices and a separate SchoolInfo for the current
 * pick, each public and mirrored by accessors.
 */
package com.melsaria.child.model;

import java.io.Serializable;
import java.util.List;

/**
 * The schools a manager can switch between, and the current one.
 */
public class SchoolSwitch implements Serializable {

    private static final long serialVersionUID = -3267754329254884489L;

    public List<SchoolInfo> schools;
    /**
     * A separate reference from the list; nothing here ties it to an element of schools.
     */
    public SchoolInfo selectedSchool;

    public List<SchoolInfo> getSchools() {
        return schools;
    }

    public void setSchools(List<SchoolInfo> schools) {
        this.schools = schools;
    }

    public SchoolInfo getSelectedSchool() {
        return selectedSchool;
    }

    public void setSelectedSchool(SchoolInfo selectedSchool) {
        this.selectedSchool = selectedSchool;
    }
}
