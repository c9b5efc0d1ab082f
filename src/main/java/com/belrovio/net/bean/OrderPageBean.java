/*
 * Mutable holder for one page of OrderListBean records together with the current and total page
 * numbers. All three fields are set and read independently. Nothing checks that currentPage lies
 * within totalPage or that recordList is non-null.
 */
package com.belrovio.net.bean;

import java.util.List;

public class OrderPageBean {
    private int currentPage;
    private List<OrderListBean> recordList;
    private int totalPage;

    public int getCurrentPage() {
        return currentPage;
    }

    public List<OrderListBean> getRecordList() {
        return recordList;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public void setRecordList(List<OrderListBean> recordList) {
        this.recordList = recordList;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }
}
