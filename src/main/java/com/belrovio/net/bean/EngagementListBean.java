/*
 * Holds one page of EngagementListChildBean records together with its page position. Nothing ties
 * the fields together: currentPage is never checked against totalPage, both default to 0, and
 * recordList is null until set, so callers must check it before iterating.
 */
package com.belrovio.net.bean;

import java.util.List;

public class EngagementListBean {
    private int currentPage;
    private List<EngagementListChildBean> recordList;
    private int totalPage;

    public int getCurrentPage() {
        return currentPage;
    }

    public List<EngagementListChildBean> getRecordList() {
        return recordList;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public void setRecordList(List<EngagementListChildBean> recordList) {
        this.recordList = recordList;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }
}
