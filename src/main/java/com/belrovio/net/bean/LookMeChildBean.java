/*
 * Holds one record of profile fields: the lmId and memberId identifiers, nickname, pic, dob,
 * gender, the area and location strings, two level ints, candyNum, visitorNum, isPay, verified and
 * createdAt. Every field is private and has a plain getter and setter with no checks. Ints start
 * at 0 and strings at null.
 */
package com.belrovio.net.bean;

public class LookMeChildBean {

    private String areaName;
    private int candyNum;
    /**
     * createdAt and dob are Strings and are never parsed or checked here, so sorting by time or
     * computing an age is left to the caller and depends on the string format received.
     */
    private String createdAt;
    private String dob;
    private int gender;
    /**
     * isPay and verified are ints this class does not interpret; an unset one reads 0, the same as
     * an explicit 0.
     */
    private int isPay;
    /**
     * levelId and memberLevelId are two separate fields; setting one never changes the other.
     */
    private int levelId;
    /**
     * lmId and memberId are both String identifiers stored independently; nothing here keeps them
     * consistent.
     */
    private String lmId;
    /**
     * location, locationArea and areaName are three independent strings with no derivation between
     * them.
     */
    private String location;
    private String locationArea;
    private String memberId;
    private int memberLevelId;
    private String nickname;
    private String pic;
    private int verified;
    private int visitorNum;

    public String getAreaName() {
        return areaName;
    }

    public int getCandyNum() {
        return candyNum;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getDob() {
        return dob;
    }

    public int getGender() {
        return gender;
    }

    public int getIsPay() {
        return isPay;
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

    public int getVerified() {
        return verified;
    }

    public int getVisitorNum() {
        return visitorNum;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setCandyNum(int candyNum) {
        this.candyNum = candyNum;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setIsPay(int isPay) {
        this.isPay = isPay;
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

    public void setVerified(int verified) {
        this.verified = verified;
    }

    public void setVisitorNum(int visitorNum) {
        this.visitorNum = visitorNum;
    }
}
