/*
 * Unlike most beans here it has setters, so the client builds it by pairing an itemType with a
 * UserDetail object for each row.
 */
package com.belrovio.net.bean;

/**
 * 个人详情页下方列表项，itemType 决定展示哪一块。
 */
public class PersonalDetailsBottomBean {

    private int itemType;
    private UserDetail detail;

    public int getItemType() {
        return itemType;
    }

    public UserDetail getDetail() {
        return detail;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setDetail(UserDetail detail) {
        this.detail = detail;
    }
}
