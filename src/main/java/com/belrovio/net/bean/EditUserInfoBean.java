/*
 * Holds one read-only content string; it has no setter, so it starts null.
 */
package com.belrovio.net.bean;

/**
 * 资料修改通知消息内容（HTML）。
 */
public class EditUserInfoBean {

    private String content;

    public String getContent() {
        return content;
    }
}
