/*
 * Carries one page of notices with its page position; unlike MessageList and NoteContent, the page
 * numbers here are ints and need no parsing.
 */
package com.melsaria.child.model;

import java.io.Serializable;
import java.util.List;

/**
 * One page of notices.
 */
public class NoticeInfo implements Serializable {

    private static final long serialVersionUID = 3052300788000325047L;

    public List<Notice> notices;
    /**
     * Both numbers default to 0 when the reply lacks them.
     */
    public int currentPage;
    public int totalPage;

    public List<Notice> getNotices() {
        return notices;
    }

    public void setNotices(List<Notice> notices) {
        this.notices = notices;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }
}
