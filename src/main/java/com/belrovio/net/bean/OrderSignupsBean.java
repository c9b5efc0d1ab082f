/*
 * Mutable pair of ints, isSignSucc and signNum, with plain accessors. Both read 0 until set, so an
 * unset object looks the same as one set to zeros.
 */
package com.belrovio.net.bean;

public class OrderSignupsBean {
    private int isSignSucc;
    private int signNum;

    public int getIsSignSucc() {
        return isSignSucc;
    }

    public int getSignNum() {
        return signNum;
    }

    public void setIsSignSucc(int isSignSucc) {
        this.isSignSucc = isSignSucc;
    }

    public void setSignNum(int signNum) {
        this.signNum = signNum;
    }
}
