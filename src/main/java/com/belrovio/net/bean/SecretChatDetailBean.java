/*
 * Read-only pair of the post and its first comment page; either is null when the response omits
 * it.
 */
package com.belrovio.net.bean;

/**
 * 密聊详情：动态本身和第一页评论。
 */
public class SecretChatDetailBean {

    private SecretListChildBean activityDetail;
    private SecretChatMoreCommentBean activityComment;

    public SecretListChildBean getActivityDetail() {
        return activityDetail;
    }

    public SecretChatMoreCommentBean getActivityComment() {
        return activityComment;
    }
}
