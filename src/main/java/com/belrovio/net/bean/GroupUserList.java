/*
 * Wraps one page of GroupUserChildList records together with the current and total page numbers.
 * The class enforces no relation between currentPage, totalPage and the list size. recordList
 * stays null until setRecordList is called, so callers must check it before iterating.
 */
package com.belrovio.net.bean;

import java.util.List;

public class GroupUserList {

    private int currentPage;
    private int totalPage;
    private List<GroupUserChildList> recordList;

    public int getCurrentPage() {
        return currentPage;
    }

    public List<GroupUserChildList> getRecordList() {
        return recordList;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public void setRecordList(List<GroupUserChildList> recordList) {
        this.recordList = recordList;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }
}
