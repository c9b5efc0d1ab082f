/*
 * One page of member records with the page count; recordList is null, not empty, when missing.
 */
package com.belrovio.net.bean;

import java.util.List;

/**
 * 会员列表分页（app-user/list）。
 */
public class SpeedDatingListBean {

    private int totalPage;
    private List<RecordListBean> recordList;

    public int getTotalPage() {
        return totalPage;
    }

    public List<RecordListBean> getRecordList() {
        return recordList;
    }
}
