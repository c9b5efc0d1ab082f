/*
 * Carries one group member's profile fields plus a selection flag, as a subclass of MultiTypeItem.
 * Every getter returns the stored field and every setter overwrites it without checks, so numeric
 * fields start at 0, strings at null and isCheck at false.
 */
package com.belrovio.net.bean;

import com.belrovio.base.MultiTypeItem;

public class GroupUserChildList extends MultiTypeItem {

    private int age;
    /**
     * dob is kept as a String and nothing here parses it or relates it to age, so the two can
     * disagree if they are set separately.
     */
    private String dob;
    private int gender;
    private String groupId;
    private String groupNickName;
    private String house;
    private String lmId;
    private String location;
    private int memberLevelId;
    private String nickname;
    private String pic;
    private int roleId;
    /**
     * Held as a String, so any arithmetic or numeric comparison on it needs the caller to parse it
     * first.
     */
    private String sendTotalCandy;
    /**
     * Follows the JavaBean boolean form: isCheck() reads it and setCheck writes it, so bean
     * introspection names this property check rather than isCheck.
     */
    private boolean isCheck;

    public int getAge() {
        return age;
    }

    public String getDob() {
        return dob;
    }

    public int getGender() {
        return gender;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupNickName() {
        return groupNickName;
    }

    public String getHouse() {
        return house;
    }

    public String getLmId() {
        return lmId;
    }

    public String getLocation() {
        return location;
    }

    public int getMemberLevelId() {
        return memberLevelId;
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

    public String getSendTotalCandy() {
        return sendTotalCandy;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setGroupNickName(String groupNickName) {
        this.groupNickName = groupNickName;
    }

    public void setHouse(String house) {
        this.house = house;
    }

    public void setLmId(String lmId) {
        this.lmId = lmId;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setMemberLevelId(int memberLevelId) {
        this.memberLevelId = memberLevelId;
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

    public void setSendTotalCandy(String sendTotalCandy) {
        this.sendTotalCandy = sendTotalCandy;
    }
}
