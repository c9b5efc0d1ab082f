/*
 * Serializable record of a created group. It holds a string groupId and a name, an int type, an
 * int id and an lmId. Audit strings say who created, updated and deleted it and when, beside an
 * int delete flag and the member list. Values are only stored and returned. Nothing checks that
 * the delete flag and the deletedAt and deletedBy fields agree.
 */
package com.belrovio.net.bean;

import java.io.Serializable;
import java.util.List;

public class CreateGroupBean implements Serializable {
    /**
     * All timestamps are plain strings with no parsing here.
     */
    private String createdAt;
    private String createdBy;
    private String deletedAt;
    private String deletedBy;
    /**
     * groupId is a string and id an int; they are separate fields and nothing keeps them in step.
     */
    private String groupId;
    private String groupName;
    private int groupType;
    private int id;
    /**
     * Int flag; deletedAt and deletedBy are stored beside it as plain strings.
     */
    private int isDeleted;
    private String lmId;
    private String updatedAt;
    private String updatedBy;
    /**
     * Serializing this object needs each MembersBean to be serializable at runtime.
     */
    private List<MembersBean> members;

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

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public int getGroupType() {
        return groupType;
    }

    public int getId() {
        return id;
    }

    public int getIsDeleted() {
        return isDeleted;
    }

    public String getLmId() {
        return lmId;
    }

    /**
     * Returns the stored list itself, so changes made by a caller show up in this object.
     */
    public List<MembersBean> getMembers() {
        return members;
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

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setGroupType(int groupType) {
        this.groupType = groupType;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsDeleted(int isDeleted) {
        this.isDeleted = isDeleted;
    }

    public void setLmId(String lmId) {
        this.lmId = lmId;
    }

    public void setMembers(List<MembersBean> members) {
        this.members = members;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }
}
