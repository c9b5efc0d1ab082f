/*
 * A mutable bean with no logic of its own; one instance reports either the comment count or the
 * like fields, chosen by isComment.
 */
package com.solnetec.lm.event;

/**
 * New absolute counts of a dynamic: the comment count when comment is true, else the like fields.
 */
public class DynamicStateEvent {
    private int dynamicId;
    /**
     * False by default, so an event that never sets it is read as a like update.
     */
    private boolean comment;
    private int commentNum;
    private int thumbsUpNum;
    /**
     * Held as a double rather than a boolean; CommentState.setThumbsUp forwards to its setter.
     */
    private double isThumbsUp;

    public int getDynamicId() {
        return dynamicId;
    }

    public void setDynamicId(int dynamicId) {
        this.dynamicId = dynamicId;
    }

    public boolean isComment() {
        return comment;
    }

    public void setComment(boolean comment) {
        this.comment = comment;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    public int getThumbsUpNum() {
        return thumbsUpNum;
    }

    public void setThumbsUpNum(int thumbsUpNum) {
        this.thumbsUpNum = thumbsUpNum;
    }

    public double getIsThumbsUp() {
        return isThumbsUp;
    }

    public void setIsThumbsUp(double isThumbsUp) {
        this.isThumbsUp = isThumbsUp;
    }
}
