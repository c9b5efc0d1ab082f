/*
 * Read-only pair of id and name; id defaults to 0 and name to null.
 */
package com.belrovio.net.bean;

/**
 * 约会类型（页签）。
 */
public class EngagementType {

    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
