package com.solnetec.lm.event;

/**
 * Like click on a secret chat comment: id and current like state.
 */
public class PairInt {
    private int id;
    private int isLike;

    public int getId() {
        return id;
    }

    public int getIsLike() {
        return isLike;
    }

    public void setFirst(int value) {
        this.id = value;
    }

    public void setSecond(int value) {
        this.isLike = value;
    }
}
