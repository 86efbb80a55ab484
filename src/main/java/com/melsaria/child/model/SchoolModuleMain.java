/*
 * Serializable entry that holds an Integer id, an unread count, a privateValue, a nested
 * SchoolModuleSub in showData and a creation time as a Long. All of these are reached through
 * public fields or getters and setters.
 */
package com.melsaria.child.model;

import java.io.Serializable;

public class SchoolModuleMain implements Serializable {

    private static final long serialVersionUID = -3234961295283575093L;

    /**
     * 标识区分
     */
    public Integer id;

    /**
     * 未读消息数量
     */
    public Integer showNoReadNum;

    /**
     * 私发的
     */
    public Integer privateValue;

    /**
     * No default is assigned, so showData is null until a setter or deserializer fills it.
     */
    public SchoolModuleSub showData;

    /**
     * Boxed Long, nullable like the other boxed fields here, so callers must check it before
     * unboxing.
     */
    public Long createDateLong;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    /**
     * Returns the Integer as stored, so a missing count comes back as null, not zero.
     */
    public Integer getShowNoReadNum() {
        return showNoReadNum;
    }

    public void setShowNoReadNum(Integer showNoReadNum) {
        this.showNoReadNum = showNoReadNum;
    }

    public Integer getPrivateValue() {
        return privateValue;
    }

    public void setPrivateValue(Integer privateValue) {
        this.privateValue = privateValue;
    }

    public SchoolModuleSub getShowData() {
        return showData;
    }

    public void setShowData(SchoolModuleSub showData) {
        this.showData = showData;
    }

    public Long getCreateDateLong() {
        return createDateLong;
    }

    public void setCreateDateLong(Long createDateLong) {
        this.createDateLong = createDateLong;
    }
}
