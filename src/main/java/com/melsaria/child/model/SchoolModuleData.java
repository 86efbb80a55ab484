/*
 * Serializable bean holding one page of SchoolModuleMain rows with the current and total page
 * numbers; fields are public and mirrored by accessors.
 */
package com.melsaria.child.model;

import java.io.Serializable;
import java.util.List;

/**
 * One page of note entries of a module.
 */
public class SchoolModuleData implements Serializable {

    private static final long serialVersionUID = -1628680024061062390L;

    public List<SchoolModuleMain> list;
    /**
     * Primitive ints, so a page number that was never set reads as 0.
     */
    public int currentPage;
    public int totalPage;

    public List<SchoolModuleMain> getList() {
        return list;
    }

    public void setList(List<SchoolModuleMain> list) {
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
