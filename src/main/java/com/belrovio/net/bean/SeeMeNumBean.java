/*
 * Single read-only visitor count that reads as 0 when absent.
 */
package com.belrovio.net.bean;

/**
 * 访客总数。
 */
public class SeeMeNumBean {

    private int seeMeNum;

    public int getSeeMeNum() {
        return seeMeNum;
    }
}
