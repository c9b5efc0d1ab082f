/*
 * Holds one read-only content string; with no setter it stays null unless filled reflectively.
 */
package com.belrovio.net.bean;

/**
 * 活动通知消息内容。
 */
public class ActivityInfoMsgBean {

    private String content;

    public String getContent() {
        return content;
    }
}
