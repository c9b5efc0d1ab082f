/*
 * Wraps one page of LookMeChildBean records with currentPage, totalPage and a separate total.
 * total and totalPage are stored as given, so nothing here derives one from the other or from the
 * list size. recordList is null until set.
 */
package com.belrovio.net.bean;

import java.util.List;

public class LookMeBean {

    private int currentPage;
    private int total;
    private int totalPage;
    private List<LookMeChildBean> recordList;

    public int getCurrentPage() {
        return currentPage;
    }

    public List<LookMeChildBean> getRecordList() {
        return recordList;
    }

    public int getTotal() {
        return total;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public void setRecordList(List<LookMeChildBean> recordList) {
        this.recordList = recordList;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }
}
