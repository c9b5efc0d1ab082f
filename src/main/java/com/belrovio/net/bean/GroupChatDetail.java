/*
 * Holds the settings and state of a chat group together with its member list, as a Serializable
 * plain data object. Every accessor reads or writes one field directly, with no checks or derived
 * values. Status values are ints or Strings rather than booleans, so the bean keeps whatever
 * number or text it is given.
 */
package com.belrovio.net.bean;

import java.io.Serializable;
import java.util.List;

//群聊详情图片群成员bean
public class GroupChatDetail implements Serializable {

    private String groupCover;
    private int groupHot;
    /**
     * A String, while groupJoinId is an int; the two identifiers are stored separately and never
     * converted into each other.
     */
    private String groupId;
    /**
     * This flag and the next two are ints that default to 0 when never set; the bean does not
     * limit them to 0 or 1.
     */
    private int groupIsDisturb;
    private int groupIsJoin;
    private int groupIsOfficial;
    private int groupJoinId;
    /**
     * Not compared with groupNum or with the size of groupUsers; for example groupNum 12 with
     * groupLimitNum 10 is stored without complaint.
     */
    private int groupLimitNum;
    private int groupMemberLevelId;
    private String groupName;
    private String groupNickName;
    private String groupNotice;
    private int groupNum;
    private int groupStatus;
    private int groupType;
    /**
     * Held as text, not a boolean, so callers compare its content themselves and must allow for
     * null.
     */
    private String isFirst;
    private int roleId;
    /**
     * Serializing this bean also serializes the list and its elements, which fails with
     * NotSerializableException if the list or any element is not Serializable.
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

    public int getGroupIsDisturb() {
        return groupIsDisturb;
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

    public String getGroupNickName() {
        return groupNickName;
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

    /**
     * Returns the stored list itself, not a copy, so edits by the caller change this bean's member
     * list.
     */
    public List<GroupUsersBean> getGroupUsers() {
        return groupUsers;
    }

    public String getIsFirst() {
        return isFirst;
    }

    public int getRoleId() {
        return roleId;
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

    public void setGroupIsDisturb(int groupIsDisturb) {
        this.groupIsDisturb = groupIsDisturb;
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

    public void setGroupNickName(String groupNickName) {
        this.groupNickName = groupNickName;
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

    public void setIsFirst(String isFirst) {
        this.isFirst = isFirst;
    }

    public void setRoleId(int roleId) {
        this.roleId = roleId;
    }
}
