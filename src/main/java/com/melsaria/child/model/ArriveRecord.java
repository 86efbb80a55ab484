/*
 * Carries one page of roll-call entries along with the page position, so a caller can tell from
 * the two numbers whether a further page exists.
 */
package com.melsaria.child.model;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of getArrivedList: one page of roll calls.
 */
public class ArriveRecord implements Serializable {

    private static final long serialVersionUID = 4590918294016240934L;

    public List<Arrive> list;
    /**
     * The page numbers are primitive ints, so a reply without them reads as 0 rather than null.
     */
    public int currentPage;
    public int totalPage;

    public List<Arrive> getList() {
        return list;
    }

    public void setList(List<Arrive> list) {
        this.list = list;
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
