/*
 * Wraps one page of HotGroupChatChildBean records with currentPage and totalPage. No method checks
 * the page numbers against each other or against the list. recordList stays null until
 * setRecordList is given a list.
 */
package com.belrovio.net.bean;

import java.util.List;

public class HotGroupChatList{

    private int currentPage;
    private int totalPage;
    private List<HotGroupChatChildBean> recordList;

    public int getCurrentPage() {
        return currentPage;
    }

    public List<HotGroupChatChildBean> getRecordList() {
        return recordList;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public void setRecordList(List<HotGroupChatChildBean> recordList) {
        this.recordList = recordList;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }
}
