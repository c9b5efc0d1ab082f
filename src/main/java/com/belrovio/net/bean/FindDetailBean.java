/*
 * Pairs one FindListChildBean item with a page of its comments in FindDetailCommentBean. The two
 * fields are set independently, so either may be null, and nothing checks that the comments belong
 * to the item.
 */
package com.belrovio.net.bean;

public class FindDetailBean {
    private FindDetailCommentBean activityComment;
    private FindListChildBean activityDetail;

    public FindDetailCommentBean getActivityComment() {
        return activityComment;
    }

    public FindListChildBean getActivityDetail() {
        return activityDetail;
    }

    public void setActivityComment(FindDetailCommentBean activityComment) {
        this.activityComment = activityComment;
    }

    public void setActivityDetail(FindListChildBean activityDetail) {
        this.activityDetail = activityDetail;
    }
}
