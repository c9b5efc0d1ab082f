/*
 * One page of activity notifications: the current page number, the total page count and that
 * page's records.
 */
package com.belrovio.net.bean;

import java.util.List;

public class ActivityNotifications {

    private int totalPage;
    private int currentPage;
    /**
     * Records of currentPage only; null until setRecordList is called or a parser fills it.
     */
    private List<ActivityNotificationsChild> recordList;

    public int getCurrentPage() {
        return currentPage;
    }

    public List<ActivityNotificationsChild> getRecordList() {
        return recordList;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public void setRecordList(List<ActivityNotificationsChild> recordList) {
        this.recordList = recordList;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }
}
