package com.melsaria.child.model.template;

import java.io.Serializable;
import java.util.List;

/**
 * One page of template records.
 */
public class TemplateData<T> implements Serializable {

    private static final long serialVersionUID = -8742064525157646985L;

    /**
     * Arrives as JSON objects, since the element type is erased; callers map them again.
     */
    public List<T> listData;
    public int currentPage;
    public int totalPage;

    public List<T> getListData() {
        return listData;
    }

    public void setListData(List<T> listData) {
        this.listData = listData;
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
