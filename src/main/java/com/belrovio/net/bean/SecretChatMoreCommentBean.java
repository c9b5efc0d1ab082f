/*
 * One page of comments; totalPage defaults to 0 and recordList to null when missing, so callers
 * guard both.
 */
package com.belrovio.net.bean;

import java.util.List;

/**
 * 密聊评论分页。
 */
public class SecretChatMoreCommentBean {

    private int totalPage;
    private List<SecretChatDetaileComment> recordList;

    public int getTotalPage() {
        return totalPage;
    }

    public List<SecretChatDetaileComment> getRecordList() {
        return recordList;
    }
}
