/*
 * Holds one user's profile values as plain fields behind getter and setter pairs, with no
 * validation or derived state. Every setter stores its argument as given and every getter returns
 * the stored value. Unset String fields read as null and unset int fields read as 0.
 * FindCommentBean uses this type for both of its profile links, userInfo and toUserInfo.
 */
package com.belrovio.net.bean;

import java.io.Serializable;

/**
 * Implements Serializable without declaring a serialVersionUID, so the default one is computed
 * from the class shape. Adding, removing or retyping a field changes that value, and copies
 * serialized before the change will then fail to deserialize.
 */
public class DynamicUserInfoBean implements Serializable {

    private String pic;
    private String nickname;
    private int gender;
    private String dob;
    private int levelId;
    private String location;
    private String locationArea;
    private String lmId;
    /**
     * memberLevelId is the one field this class has beyond EngagementListChildBean.UserInfoBean.
     * The two are unrelated types, so moving data between them means copying field by field.
     */
    private int memberLevelId;
    private String areaName;
    private String house;

    private String memberId;

    public String getAreaName() {
        return areaName;
    }

    public String getDob() {
        return dob;
    }

    public int getGender() {
        return gender;
    }

    public String getHouse() {
        return house;
    }

    public int getLevelId() {
        return levelId;
    }

    public String getLmId() {
        return lmId;
    }

    public String getLocation() {
        return location;
    }

    public String getLocationArea() {
        return locationArea;
    }

    public String getMemberId() {
        return memberId;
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

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setHouse(String house) {
        this.house = house;
    }

    public void setLevelId(int levelId) {
        this.levelId = levelId;
    }

    public void setLmId(String lmId) {
        this.lmId = lmId;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setLocationArea(String locationArea) {
        this.locationArea = locationArea;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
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


}
