package com.belrovio.base;

import java.io.Serializable;

/**
 * 多类型列表的条目基类，itemType 决定条目使用的布局
 * 子类会作为 Serializable 放进 Intent / Bundle
 */
public class MultiTypeItem implements Serializable {
    private int itemType;

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
