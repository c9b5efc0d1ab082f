package com.solnetec.lm.event;

import com.belrovio.net.bean.FindCommentBean;

/**
 * Comment or like change of a dynamic: commentChange 1 adds a comment, reply marks a posted comment,
 * commentId is the answered or liked row, thumbsUpState 1 a like.
 */
public class CommentEvent {
    private int dynamicId;
    private int commentChange;
    private boolean reply;
    private int commentId;
    private FindCommentBean comment;
    private int thumbsUpState;

    public int getDynamicId() {
        return dynamicId;
    }

    public void setDynamicId(int dynamicId) {
        this.dynamicId = dynamicId;
    }

    public int getCommentChange() {
        return commentChange;
    }

    public void setCommentChange(int commentChange) {
        this.commentChange = commentChange;
    }

    public boolean isReply() {
        return reply;
    }

    public void setReply(boolean reply) {
        this.reply = reply;
    }

    public int getCommentId() {
        return commentId;
    }

    public void setCommentId(int commentId) {
        this.commentId = commentId;
    }

    public FindCommentBean getComment() {
        return comment;
    }

    public void setComment(FindCommentBean comment) {
        this.comment = comment;
    }

    public int getThumbsUpState() {
        return thumbsUpState;
    }

    public void setThumbsUpState(int thumbsUpState) {
        this.thumbsUpState = thumbsUpState;
    }
}
