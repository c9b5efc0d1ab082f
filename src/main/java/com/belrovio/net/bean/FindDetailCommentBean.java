/*
 * Holds one page of FindCommentBean records with its page position, in the same shape as
 * FindListBean. currentPage and totalPage default to 0 and are not checked against each other, and
 * recordList is null until set.
 */
package com.belrovio.net.bean;

import java.util.List;

public class FindDetailCommentBean {
    private int currentPage;
    private List<FindCommentBean> recordList;
    private int totalPage;

    public int getCurrentPage() {
        return currentPage;
    }

    public List<FindCommentBean> getRecordList() {
        return recordList;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public void setRecordList(List<FindCommentBean> recordList) {
        this.recordList = recordList;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }
}
