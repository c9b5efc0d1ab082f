/*
 * One page of posts with the page count; recordList is null, not empty, if absent.
 */
package com.belrovio.net.bean;

import java.util.List;

/**
 * 密聊列表分页。
 */
public class SecretListBean {

    private int totalPage;
    private List<SecretListChildBean> recordList;

    public int getTotalPage() {
        return totalPage;
    }

    public List<SecretListChildBean> getRecordList() {
        return recordList;
    }
}
