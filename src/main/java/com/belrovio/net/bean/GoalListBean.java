/*
 * Wraps a single list of PurposeBean values, exposed through getPurpose and setPurpose.
 */
package com.belrovio.net.bean;

import java.util.List;

public class GoalListBean {

    private List<PurposeBean> list;

    public List<PurposeBean> getPurpose() {
        return list;
    }

    public void setPurpose(List<PurposeBean> list) {
        this.list = list;
    }
}
