/*
 * A serializable bean for one page of SchoolCookBook rows and its paging numbers; the public
 * fields and their accessors share the same storage.
 */
package com.melsaria.child.model;

import java.io.Serializable;
import java.util.List;

/**
 * One page of cookbook entries.
 */
public class SchoolFoodData implements Serializable {

    private static final long serialVersionUID = -602874923842806510L;

    public List<SchoolCookBook> cookbookList;
    /**
     * Both page numbers are primitive ints, so they read 0 rather than null when never set.
     */
    public int currentPage;
    public int totalPage;

    public List<SchoolCookBook> getCookbookList() {
        return cookbookList;
    }

    public void setCookbookList(List<SchoolCookBook> cookbookList) {
        this.cookbookList = cookbookList;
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
