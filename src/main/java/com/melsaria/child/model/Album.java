package com.melsaria.child.model;

import java.io.Serializable;
import java.util.List;

/**
 * One year book of the child. Boxed versionId, so it is null when absent.
 */
public class Album implements Serializable {

    private static final long serialVersionUID = 1739443552384596695L;

    public Integer versionId; //0 或空时只能预览
    /**
     * Addresses of the page images of the finished book, in page order.
     */
    public List<String> bookPages;

    public Integer getVersionId() {
        return versionId;
    }

    public void setVersionId(Integer versionId) {
        this.versionId = versionId;
    }

    public List<String> getBookPages() {
        return bookPages;
    }

    public void setBookPages(List<String> bookPages) {
        this.bookPages = bookPages;
    }
}
