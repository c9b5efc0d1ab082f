/*
 * Report type with a read-only id and name; isSelect is the only writable field and starts false.
 */
package com.belrovio.net.bean;

/**
 * 举报类型。select 只在本地标记选中。
 */
public class ComplaintTypeBean {

    private int typeId;
    private String name;
    private boolean isSelect;

    public int getTypeId() {
        return typeId;
    }

    public String getName() {
        return name;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
