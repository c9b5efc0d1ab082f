/*
 * Carries replacement totals for one secret chat, so a receiver overwrites its counts instead of
 * adding to them. RectInfo extends this type, so its posts reach these subscribers too.
 */
package com.solnetec.lm.event;

/**
 * New absolute counts of a secret chat.
 */
public class SecretChatUpdateEvent {
    private int id;
    private int commentNum;
    private int likeNum;
    /**
     * Like flag of the current user, kept as an int.
     */
    private int isLike;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    public int getLikeNum() {
        return likeNum;
    }

    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }

    public int getIsLike() {
        return isLike;
    }

    public void setIsLike(int isLike) {
        this.isLike = isLike;
    }
}
