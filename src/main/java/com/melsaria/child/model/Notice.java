/*
 * Holds one row of the notice list: its id, title and body, the creation time as a boxed Long, and
 * an int read state.
 */
package com.melsaria.child.model;

import java.io.Serializable;

/**
 * A row of the notice list.
 */
public class Notice implements Serializable {

    private static final long serialVersionUID = 6488255561890694923L;

    public String noticeId;
    public String title;
    public String content;
    /**
     * Boxed Long, so a notice without a date holds null, and unboxing it to format a time would
     * throw.
     */
    public Long createDate;
    /**
     * A reply that leaves this field out reads as 0.
     */
    public int readState; //0 未读, 1 已读

    public String getNoticeId() {
        return noticeId;
    }

    public void setNoticeId(String noticeId) {
        this.noticeId = noticeId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Long getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Long createDate) {
        this.createDate = createDate;
    }

    public int getReadState() {
        return readState;
    }

    public void setReadState(int readState) {
        this.readState = readState;
    }
}
