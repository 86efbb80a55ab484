/*
 * Holds one page of the message feed in msgs, with the page numbers as strings placing it within
 * the whole set.
 */
package com.melsaria.child.model;

import java.io.Serializable;
import java.util.List;

/**
 * One page of messages. The page numbers arrive as strings; callers read them with Integer.valueOf.
 */
public class MessageList implements Serializable {

    private static final long serialVersionUID = 3017375220482498139L;

    public List<Message> msgs;
    /**
     * A null or non-numeric value makes Integer.valueOf throw NumberFormatException, so a missing
     * page number must be checked before parsing; "3" parses to 3.
     */
    public String currentPage;
    public String totalPage;

    public List<Message> getMsgs() {
        return msgs;
    }

    public void setMsgs(List<Message> msgs) {
        this.msgs = msgs;
    }

    public String getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(String currentPage) {
        this.currentPage = currentPage;
    }

    public String getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(String totalPage) {
        this.totalPage = totalPage;
    }
}
