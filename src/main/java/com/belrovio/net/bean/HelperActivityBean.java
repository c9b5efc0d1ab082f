/*
 * Read-only message fields: title, subtitle, description, image address and link. All are strings
 * without setters, so each stays null until filled.
 */
package com.belrovio.net.bean;

/**
 * 小助手推送的活动消息。
 */
public class HelperActivityBean {

    private String title;
    private String subtitle;
    private String desc;
    private String imageURl;
    private String url;

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getDesc() {
        return desc;
    }

    public String getImageURl() {
        return imageURl;
    }

    public String getUrl() {
        return url;
    }
}
