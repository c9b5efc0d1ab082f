/*
 * Holds one page of comment records together with paging counters. The three ints are stored
 * independently, so the bean never checks that currentPage stays within totalPage or that the
 * recordList size fits totalNum; unset ints read 0 and an unset list reads null.
 */
package com.belrovio.net.bean;

import java.util.List;

public class FindMoreCommentBean {

    private int currentPage;
    private int totalNum;
    private int totalPage;
    private List<FindCommentBean> recordList;

    public int getCurrentPage() {
        return currentPage;
    }

    public List<FindCommentBean> getRecordList() {
        return recordList;
    }

    public int getTotalNum() {
        return totalNum;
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

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }
}
