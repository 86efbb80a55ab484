/*
 * Serializable record that combines a creation time, an int isMsgType, an untyped info object, a
 * GrowTemplate and a Message. Callers read whichever parts they need through the accessors.
 */
package com.melsaria.child.model;

import java.io.Serializable;

public class Grow implements Serializable {

    private static final long serialVersionUID = 529962746029262415L;
    public Long createDate;
    public int isMsgType;
    /**
     * Declared as Object, so callers must check or cast its runtime type before they use it.
     */
    public Object info;
    public GrowTemplate template;
    public Message message;
    public Long getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Long createDate) {
        this.createDate = createDate;
    }

    public int getIsMsgType() {
        return isMsgType;
    }

    public void setIsMsgType(int isMsgType) {
        this.isMsgType = isMsgType;
    }

    public Object getInfo() {
        return info;
    }

    public void setInfo(Object info) {
        this.info = info;
    }

    public GrowTemplate getTemplate() {
        return template;
    }

    public void setTemplate(GrowTemplate template) {
        this.template = template;
    }

    public Message getMessage() {
        return message;
    }

    public void setMessage(Message message) {
        this.message = message;
    }
}
