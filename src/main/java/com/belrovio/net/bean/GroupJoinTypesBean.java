/*
 * Wraps the list of GroupJoinTypesChildBean entries; the getter returns the stored reference,
 * which is null until set.
 */
package com.belrovio.net.bean;

import java.util.List;

public class GroupJoinTypesBean {

    private List<GroupJoinTypesChildBean> groupJoinTypes;

    public List<GroupJoinTypesChildBean> getGroupJoinTypes() {
        return groupJoinTypes;
    }

    public void setGroupJoinTypes(List<GroupJoinTypesChildBean> groupJoinTypes) {
        this.groupJoinTypes = groupJoinTypes;
    }
}
