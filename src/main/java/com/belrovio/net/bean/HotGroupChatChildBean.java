/*
 * Describes one group entry: cover, name, notice and id strings, a set of int fields from groupHot
 * to groupType, and a list of GroupUsersBean in groupUsers. Each setter stores its argument
 * unchanged and each getter returns it. Ints default to 0, and the strings and the user list
 * default to null. It is Serializable, and so is its GroupUsersBean element type. HotGroupChatList
 * carries these entries as its records.
 */
package com.belrovio.net.bean;

import java.io.Serializable;
import java.util.List;

public class HotGroupChatChildBean implements Serializable {

    private String groupCover;
    private int groupHot;
    private String groupId;
    /**
     * groupIsJoin and groupIsOfficial are ints, not booleans, and the class gives their values no
     * meaning, so an unset field reads 0 just like an explicit 0.
     */
    private int groupIsJoin;
    private int groupIsOfficial;
    private int groupJoinId;
    /**
     * groupLimitNum and groupNum are independent fields; nothing here keeps groupNum at or below
     * groupLimitNum.
     */
    private int groupLimitNum;
    private int groupMemberLevelId;
    private String groupName;
    private String groupNotice;
    private int groupNum;
    private int groupStatus;
    private int groupType;
    /**
     * setGroupUsers keeps the given list reference itself, so later edits to that list are seen by
     * getGroupUsers.
     */
    private List<GroupUsersBean> groupUsers;

    public String getGroupCover() {
        return groupCover;
    }

    public int getGroupHot() {
        return groupHot;
    }

    public String getGroupId() {
        return groupId;
    }

    public int getGroupIsJoin() {
        return groupIsJoin;
    }

    public int getGroupIsOfficial() {
        return groupIsOfficial;
    }

    public int getGroupJoinId() {
        return groupJoinId;
    }

    public int getGroupLimitNum() {
        return groupLimitNum;
    }

    public int getGroupMemberLevelId() {
        return groupMemberLevelId;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getGroupNotice() {
        return groupNotice;
    }

    public int getGroupNum() {
        return groupNum;
    }

    public int getGroupStatus() {
        return groupStatus;
    }

    public int getGroupType() {
        return groupType;
    }

    public List<GroupUsersBean> getGroupUsers() {
        return groupUsers;
    }

    public void setGroupCover(String groupCover) {
        this.groupCover = groupCover;
    }

    public void setGroupHot(int groupHot) {
        this.groupHot = groupHot;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setGroupIsJoin(int groupIsJoin) {
        this.groupIsJoin = groupIsJoin;
    }

    public void setGroupIsOfficial(int groupIsOfficial) {
        this.groupIsOfficial = groupIsOfficial;
    }

    public void setGroupJoinId(int groupJoinId) {
        this.groupJoinId = groupJoinId;
    }

    public void setGroupLimitNum(int groupLimitNum) {
        this.groupLimitNum = groupLimitNum;
    }

    public void setGroupMemberLevelId(int groupMemberLevelId) {
        this.groupMemberLevelId = groupMemberLevelId;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setGroupNotice(String groupNotice) {
        this.groupNotice = groupNotice;
    }

    public void setGroupNum(int groupNum) {
        this.groupNum = groupNum;
    }

    public void setGroupStatus(int groupStatus) {
        this.groupStatus = groupStatus;
    }

    public void setGroupType(int groupType) {
        this.groupType = groupType;
    }

    public void setGroupUsers(List<GroupUsersBean> groupUsers) {
        this.groupUsers = groupUsers;
    }
}
