/*
 * Holds one option with an id, a joinMode string, a sort value and an isDeleted int, plus a
 * boolean selection flag. The flag starts false and is read through isSelect and written through
 * setSelect, so bean-style tools see it as a property named select.
 */
package com.belrovio.net.bean;

public class GroupJoinTypesChildBean {
    private int id;
    private int isDeleted;
    private String joinMode;
    private int sort;
    private boolean isSelect;

    public int getId() {
        return id;
    }

    public int getIsDeleted() {
        return isDeleted;
    }

    public String getJoinMode() {
        return joinMode;
    }

    public int getSort() {
        return sort;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsDeleted(int isDeleted) {
        this.isDeleted = isDeleted;
    }

    public void setJoinMode(String joinMode) {
        this.joinMode = joinMode;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }
}
