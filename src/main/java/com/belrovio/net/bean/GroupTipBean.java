/*
 * Holds the fields of a group tip as plain mutable state, with one getter and setter per field and
 * a toString that prints them all. No method checks or derives anything: each setter stores its
 * argument as given and each getter returns the stored value. Until they are set, ints read 0 and
 * the strings and the list read null. The groupNotice field has two getter/setter pairs with
 * different spellings, so a value written through either pair is read back by both.
 */
package com.belrovio.net.bean;

import java.util.List;

public class GroupTipBean {

    private String groupNotice;
    /**
     * type, giftCount, redPacketNum, hongbaoId and isFinish are ints whose values this class never
     * interprets, so an unset field reads 0 exactly like an explicit 0.
     */
    private int type;
    private String nickname;
    /**
     * setToUserId stores the caller's list reference without copying it, so later edits to that
     * list show through getToUserId and toString.
     */
    private List<String> toUserId;
    private String fromLmId;
    private int giftCount;
    private String giftName;
    private String groupName;
    private String groupId;
    private int redPacketNum;
    private String content;

    private String pic;
    private String leftNickname;
    private int hongbaoId;
    private int isFinish;
    private String hongbaoDesc;

    public String getContent() {
        return content;
    }

    public String getFromLmId() {
        return fromLmId;
    }

    public int getGiftCount() {
        return giftCount;
    }

    public String getGiftName() {
        return giftName;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    /**
     * Returns the same groupNotice field as getGroupNotice, so the two getters always agree.
     */
    public String getGroupNoitce() {
        return groupNotice;
    }

    public String getGroupNotice() {
        return groupNotice;
    }

    public String getHongbaoDesc() {
        return hongbaoDesc;
    }

    public int getHongbaoId() {
        return hongbaoId;
    }

    public int getIsFinish() {
        return isFinish;
    }

    public String getLeftNickname() {
        return leftNickname;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPic() {
        return pic;
    }

    public int getRedPacketNum() {
        return redPacketNum;
    }

    public List<String> getToUserId() {
        return toUserId;
    }

    public int getType() {
        return type;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setFromLmId(String fromLmId) {
        this.fromLmId = fromLmId;
    }

    public void setGiftCount(int giftCount) {
        this.giftCount = giftCount;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    /**
     * Writes the same field as setGroupNotice, so whichever of the two setters runs last decides
     * what both getters return.
     */
    public void setGroupNoitce(String groupNotice) {
        this.groupNotice = groupNotice;
    }

    public void setGroupNotice(String groupNotice) {
        this.groupNotice = groupNotice;
    }

    public void setHongbaoDesc(String hongbaoDesc) {
        this.hongbaoDesc = hongbaoDesc;
    }

    public void setHongbaoId(int hongbaoId) {
        this.hongbaoId = hongbaoId;
    }

    public void setIsFinish(int isFinish) {
        this.isFinish = isFinish;
    }

    public void setLeftNickname(String leftNickname) {
        this.leftNickname = leftNickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setRedPacketNum(int redPacketNum) {
        this.redPacketNum = redPacketNum;
    }

    public void setToUserId(List<String> toUserId) {
        this.toUserId = toUserId;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Concatenates all sixteen fields in declaration order and wraps strings in single quotes, so
     * a null nickname prints as nickname='null'. toUserId uses the list's own toString, for
     * example toUserId=[a, b], or toUserId=null when unset.
     */
    @Override
    public String toString() {
        return "GroupTipBean{" +
                "groupNotice='" + groupNotice + '\'' +
                ", type=" + type +
                ", nickname='" + nickname + '\'' +
                ", toUserId=" + toUserId +
                ", fromLmId='" + fromLmId + '\'' +
                ", giftCount=" + giftCount +
                ", giftName='" + giftName + '\'' +
                ", groupName='" + groupName + '\'' +
                ", groupId='" + groupId + '\'' +
                ", redPacketNum=" + redPacketNum +
                ", content='" + content + '\'' +
                ", pic='" + pic + '\'' +
                ", leftNickname='" + leftNickname + '\'' +
                ", hongbaoId=" + hongbaoId +
                ", isFinish=" + isFinish +
                ", hongbaoDesc='" + hongbaoDesc + '\'' +
                '}';
    }

}
