/*
 * Purpose option with id, icon and text plus a check flag that only the client sets; because it is
 * Serializable and the flag is not transient, the flag is kept when the object is passed whole.
 */
package com.belrovio.net.bean;

import java.io.Serializable;

/**
 * 交友目的。check 只在本地标记选中。
 */
public class PurposeBean implements Serializable {

    private int id;
    private String icon;
    private String purpose;
    private boolean isCheck;

    public int getId() {
        return id;
    }

    public String getIcon() {
        return icon;
    }

    public String getPurpose() {
        return purpose;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }
}
