/*
 * Holds one page of FindListChildBean records plus the current and total page numbers. The class
 * stores both counters without checking them against each other, and recordList stays null until
 * set, so callers must null-check it.
 */
package com.belrovio.net.bean;

import java.util.List;

public class FindListBean {

    private int currentPage;
    private List<FindListChildBean> recordList;
    private int totalPage;

    public int getCurrentPage() {
        return currentPage;
    }

    public List<FindListChildBean> getRecordList() {
        return recordList;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public void setRecordList(List<FindListChildBean> recordList) {
        this.recordList = recordList;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }
}
