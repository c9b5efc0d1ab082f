/*
 * Read-only pair of tokens from login; either is null if the response leaves it out.
 */
package com.belrovio.net.bean;

/**
 * 登录返回：headerToken 放在请求头 Authorization，chatToken 用于连接融云。
 */
public class TokenBean {

    private String headerToken;
    private String chatToken;

    public String getHeaderToken() {
        return headerToken;
    }

    public String getChatToken() {
        return chatToken;
    }
}
