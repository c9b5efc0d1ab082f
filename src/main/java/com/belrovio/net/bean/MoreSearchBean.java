/*
 * Holds one search group: a level int, a title and its MoreSearchChildBean children. setChildren
 * keeps the caller's list itself, and children is null until set, so iterating over it needs a
 * null check.
 */
package com.belrovio.net.bean;

import java.util.List;

public class MoreSearchBean {

    private int level;
    private String title;
    private List<MoreSearchChildBean> children;

    public List<MoreSearchChildBean> getChildren() {
        return children;
    }

    public int getLevel() {
        return level;
    }

    public String getTitle() {
        return title;
    }

    public void setChildren(List<MoreSearchChildBean> children) {
        this.children = children;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
