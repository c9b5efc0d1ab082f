/*
 * A user tag in which tag, name and source can be read, while name, source and type can be set, so
 * the client builds a custom tag by setting name and source to 1.
 */
package com.belrovio.net.bean;

import java.io.Serializable;

/**
 * 用户标签：source 0 为系统标签（tag），1 为自定义标签（name）。
 */
public class TagChildBean implements Serializable {

    private String tag;
    private String name;
    private int source;
    private int type;

    public String getTag() {
        return tag;
    }

    public String getName() {
        return name;
    }

    public int getSource() {
        return source;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSource(int source) {
        this.source = source;
    }

    /**
     * Has a setter but no getter, so it is only written on the client side.
     */
    public void setType(int type) {
        this.type = type;
    }
}
