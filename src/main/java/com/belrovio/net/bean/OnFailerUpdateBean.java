/*
 * Read-only prompt text and flag; an absent isRenew stays at the int default 0, which is not the
 * forcing value.
 */
package com.belrovio.net.bean;

/**
 * 升级弹窗（status 10018）。isRenew 为 1 时强制更新。
 */
public class OnFailerUpdateBean {

    private String title;
    private String context;
    private int isRenew;

    public String getTitle() {
        return title;
    }

    public String getContext() {
        return context;
    }

    public int getIsRenew() {
        return isRenew;
    }
}
