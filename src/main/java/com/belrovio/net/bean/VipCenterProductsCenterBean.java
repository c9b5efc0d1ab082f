/*
 * Read-only benefit item with an icon and a name; an absent enabled reads as 0, so the item counts
 * as unavailable.
 */
package com.belrovio.net.bean;

import java.io.Serializable;

/**
 * 会员权益项，enabled 为 1 时可用。
 */
public class VipCenterProductsCenterBean implements Serializable {

    private String icon;
    private String name;
    private int enabled;

    public String getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public int getEnabled() {
        return enabled;
    }
}
