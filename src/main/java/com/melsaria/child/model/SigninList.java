/*
 * Serializable bean for one page of Signin days, with the page number shown and the total page
 * count; fields are public and mirrored by accessors.
 */
package com.melsaria.child.model;

import java.io.Serializable;
import java.util.List;

/**
 * One page of attendance days.
 */
public class SigninList implements Serializable {

    private static final long serialVersionUID = 1762161633485968193L;

    public List<Signin> signedList;
    /**
     * Primitive ints, so a missing page number reads as 0.
     */
    public int currentPage;
    public int totalPage;

    public List<Signin> getSignedList() {
        return signedList;
    }

    public void setSignedList(List<Signin> signedList) {
        this.signedList = signedList;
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
