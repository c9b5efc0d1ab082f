/*
 * Holds one group membership record: the id, groupId and memberId, memberType, real and dummy
 * names with their portrait URIs, and created, updated and deleted audit fields. It implements
 * Serializable, and each of its fifteen fields has exactly one plain getter and one setter.
 * Nothing is validated or derived, so every value reads back exactly as it was set, with 0 or null
 * before that.
 */
package com.belrovio.net.bean;

import java.io.Serializable;

public class MembersBean implements Serializable {

    /**
     * id is an int while groupId and memberId are Strings, so the two kinds of id cannot be
     * compared directly.
     */
    private int id;
    private String groupId;
    private String memberId;
    private int memberType;
    private String realName;
    /**
     * realPortraitUri and dummyPortraitUri are plain Strings and are never parsed as URIs, so a
     * malformed value passes through unchanged.
     */
    private String realPortraitUri;
    private String dummyName;
    private String dummyPortraitUri;
    private String createdBy;
    private String updatedBy;
    /**
     * createdAt, updatedAt and deletedAt are Strings and are never parsed here; comparing two of
     * them as strings orders them in time only if their format sorts lexically.
     */
    private String createdAt;
    private String updatedAt;
    /**
     * isDeleted is stored separately from deletedBy and deletedAt, and setting one leaves the
     * others as they were. A record can therefore hold isDeleted 0 alongside a deletedAt value if
     * the three are set inconsistently.
     */
    private int isDeleted;
    private String deletedBy;
    private String deletedAt;

    public String getCreatedAt() {
        return createdAt;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public String getDeletedAt() {
        return deletedAt;
    }

    public String getDeletedBy() {
        return deletedBy;
    }

    public String getDummyName() {
        return dummyName;
    }

    public String getDummyPortraitUri() {
        return dummyPortraitUri;
    }

    public String getGroupId() {
        return groupId;
    }

    public int getId() {
        return id;
    }

    public int getIsDeleted() {
        return isDeleted;
    }

    public String getMemberId() {
        return memberId;
    }

    public int getMemberType() {
        return memberType;
    }

    public String getRealName() {
        return realName;
    }

    public String getRealPortraitUri() {
        return realPortraitUri;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String getUpdatedBy() {
        return updatedBy;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public void setDeletedAt(String deletedAt) {
        this.deletedAt = deletedAt;
    }

    public void setDeletedBy(String deletedBy) {
        this.deletedBy = deletedBy;
    }

    public void setDummyName(String dummyName) {
        this.dummyName = dummyName;
    }

    public void setDummyPortraitUri(String dummyPortraitUri) {
        this.dummyPortraitUri = dummyPortraitUri;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsDeleted(int isDeleted) {
        this.isDeleted = isDeleted;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setMemberType(int memberType) {
        this.memberType = memberType;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setRealPortraitUri(String realPortraitUri) {
        this.realPortraitUri = realPortraitUri;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }
}
