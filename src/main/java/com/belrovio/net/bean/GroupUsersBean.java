/*
 * Holds a short group member entry made of the group nickname, nickname, lmId, picture and roleId,
 * with plain getters and setters. It implements Serializable, and it is the element type of
 * HotGroupChatChildBean's groupUsers list. roleId reads 0 until it is set.
 */
package com.belrovio.net.bean;

import java.io.Serializable;

public class GroupUsersBean implements Serializable {

    private String groupNickName;
    private String lmId;
    private String nickname;
    private String pic;
    private int roleId;

    public String getGroupNickName() {
        return groupNickName;
    }

    public String getLmId() {
        return lmId;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPic() {
        return pic;
    }

    public int getRoleId() {
        return roleId;
    }

    public void setGroupNickName(String groupNickName) {
        this.groupNickName = groupNickName;
    }

    public void setLmId(String lmId) {
        this.lmId = lmId;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setRoleId(int roleId) {
        this.roleId = roleId;
    }
}
