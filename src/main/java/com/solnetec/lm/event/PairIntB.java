package com.solnetec.lm.event;

/**
 * Like click on a secret chat comment (more-comments list): id and current like state.
 */
public class PairIntB {
    private int id;
    private int isLike;

    public int getId() {
        return id;
    }

    public int getIsLike() {
        return isLike;
    }

    public void setCommentId(int value) {
        this.id = value;
    }

    public void setIsLike(int isLike) {
        this.isLike = isLike;
    }
}
