/*
 * Read-only filter option with getters but no setters, so its values come only from how the object
 * is built, and splitting levelIds is left to callers.
 */
package com.belrovio.net.bean;

/**
 * 更多筛选的选项；levelIds 为逗号分隔的会员等级。
 */
public class MoreSearchChildBean {

    private int id;
    private String title;
    private String icon;
    private String levelIds;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getIcon() {
        return icon;
    }

    public String getLevelIds() {
        return levelIds;
    }
}
