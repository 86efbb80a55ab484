/*
 * Serializable bean for one attendance day, keeping the date and both times as plain strings with
 * public fields and accessors.
 */
package com.melsaria.child.model;

import java.io.Serializable;

/**
 * One day of a child's attendance.
 */
public class Signin implements Serializable {

    private static final long serialVersionUID = 6545169856862121314L;

    /**
     * Strings rather than parsed dates, so nothing here checks their format or their order.
     */
    public String date;
    public String starTime; //入园时间
    public String endTime; //离园时间

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getStarTime() {
        return starTime;
    }

    public void setStarTime(String starTime) {
        this.starTime = starTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
}
