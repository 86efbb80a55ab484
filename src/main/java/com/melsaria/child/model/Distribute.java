/*
 * Serializable holder for a list of Student objects and a nullable Integer switchStatus, both
 * reached through getters and setters.
 */
package com.melsaria.child.model;

import java.io.Serializable;
import java.util.List;

public class Distribute implements Serializable {

    private static final long serialVersionUID = -4515542411333471148L;

    /**
     * Package-private, so code outside this package reaches it only through getAllStuent and
     * setAllStuent.
     */
    List<Student> allStuent;

    Integer switchStatus;

    public Integer getSwitchStatus() {
        return switchStatus;
    }

    public void setSwitchStatus(Integer switchStatus) {
        this.switchStatus = switchStatus;
    }

    public List<Student> getAllStuent() {
        return allStuent;
    }

    public void setAllStuent(List<Student> allStuent) {
        this.allStuent = allStuent;
    }
}
