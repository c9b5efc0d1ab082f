/*
 * Describes one engagement record for a multi-type list: text and time fields, two profile
 * references, attachment and media lists, and two nested value types, UserInfoBean and
 * AttachmentsBean. All members are plain getter and setter pairs with no validation, conversion or
 * derived state, so every value reads back exactly as it was stored. Lists are handed out and
 * taken in by reference, so a caller that modifies a returned list changes this record's contents.
 * Unset int fields read as 0 and most object fields read as null; the two image lists are the
 * exceptions.
 */
package com.belrovio.net.bean;

import com.belrovio.base.MultiTypeItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements Serializable, so every value reached at runtime, including list elements and
 * DatingTopBanner entries, must itself be serializable, or writing the object throws
 * NotSerializableException. State held by MultiTypeItem is written only if that class is
 * serializable too.
 */
public class EngagementListChildBean extends MultiTypeItem implements Serializable {


    private int id;
    private String title;
    private String content;
    private int publishedType;
    private String createdAt;
    private String startTime;
    private String endTime;
    private String location;
    private String appointmentType;
    /**
     * enrollNum is kept as a String, not a number, so arithmetic on it needs parsing first. A
     * non-numeric value is stored without complaint.
     */
    private String enrollNum;
    /**
     * remainingTime is a plain int with no unit or bound enforced here. It is not derived from
     * startTime or endTime and does not change by itself.
     */
    private int remainingTime;
    private String timeType;
    /**
     * isSameSex and isButlerService are int flags rather than booleans, so any int value is
     * accepted and stored.
     */
    private int isSameSex;
    private int isButlerService;
    /**
     * userInfo and publishedInfo are separate references of the same nested type. Setting one
     * leaves the other untouched, and both start null.
     */
    private UserInfoBean userInfo;

    /**
     * signupsUsers is typed List<?>, so its elements can only be read as Object. Callers must cast
     * them to whatever type the stored list actually holds.
     */
    private List<?> signupsUsers;
    /**
     * attachments starts null and is independent of imageUrlsTwo, even though both hold
     * AttachmentsBean. Updating one does not update the other.
     */
    private List<AttachmentsBean> attachments;

    private String soundsUrl;
    private String videoUrl;

    /**
     * imageUrls is created empty, so getImageUrls returns a usable list on a fresh instance.
     * setImageUrls accepts null, however, and would undo that.
     */
    private ArrayList<String> imageUrls = new ArrayList<>();


    /**
     * imageUrlsTwo follows the same rule: it is empty on construction and replaced wholesale by
     * its setter, with no copying in either direction.
     */
    private ArrayList<AttachmentsBean> imageUrlsTwo = new ArrayList<>();


    /**
     * banners is null until set, unlike the two image lists above.
     */
    private List<DatingTopBanner> banners;
    private UserInfoBean publishedInfo;

    public String getAppointmentType() {
        return appointmentType;
    }

    public List<AttachmentsBean> getAttachments() {
        return attachments;
    }

    public List<DatingTopBanner> getBanners() {
        return banners;
    }

    public String getContent() {
        return content;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getEnrollNum() {
        return enrollNum;
    }

    public int getId() {
        return id;
    }

    public ArrayList<String> getImageUrls() {
        return imageUrls;
    }

    public ArrayList<AttachmentsBean> getImageUrlsTwo() {
        return imageUrlsTwo;
    }

    public int getIsButlerService() {
        return isButlerService;
    }

    public int getIsSameSex() {
        return isSameSex;
    }

    public String getLocation() {
        return location;
    }

    public UserInfoBean getPublishedInfo() {
        return publishedInfo;
    }

    public int getPublishedType() {
        return publishedType;
    }

    public int getRemainingTime() {
        return remainingTime;
    }

    public List<?> getSignupsUsers() {
        return signupsUsers;
    }

    public String getSoundsUrl() {
        return soundsUrl;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getTimeType() {
        return timeType;
    }

    public String getTitle() {
        return title;
    }

    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setAppointmentType(String appointmentType) {
        this.appointmentType = appointmentType;
    }

    public void setAttachments(List<AttachmentsBean> attachments) {
        this.attachments = attachments;
    }

    public void setBanners(List<DatingTopBanner> banners) {
        this.banners = banners;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setEnrollNum(String enrollNum) {
        this.enrollNum = enrollNum;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImageUrls(ArrayList<String> imageUrls) {
        this.imageUrls = imageUrls;
    }

    public void setImageUrlsTwo(ArrayList<AttachmentsBean> imageUrlsTwo) {
        this.imageUrlsTwo = imageUrlsTwo;
    }

    public void setIsButlerService(int isButlerService) {
        this.isButlerService = isButlerService;
    }

    public void setIsSameSex(int isSameSex) {
        this.isSameSex = isSameSex;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setPublishedInfo(UserInfoBean publishedInfo) {
        this.publishedInfo = publishedInfo;
    }

    public void setPublishedType(int publishedType) {
        this.publishedType = publishedType;
    }

    public void setRemainingTime(int remainingTime) {
        this.remainingTime = remainingTime;
    }

    public void setSignupsUsers(List<?> signupsUsers) {
        this.signupsUsers = signupsUsers;
    }

    public void setSoundsUrl(String soundsUrl) {
        this.soundsUrl = soundsUrl;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setTimeType(String timeType) {
        this.timeType = timeType;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUserInfo(UserInfoBean userInfo) {
        this.userInfo = userInfo;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    /**
     * Profile data referenced by userInfo and publishedInfo. It implements Serializable so that an
     * enclosing record holding it can be serialized.
     */
    public static class UserInfoBean implements Serializable {

        private String areaName;
        private String pic;
        private String memberId;
        private int gender;
        private String dob;
        private int levelId;
        private String location;
        private String locationArea;
        private String lmId;
        private String nickname;
        private String house;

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

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }
    }

    /**
     * Describes one attached file, and every field is independent of the others. fileType (int)
     * and type (String) are stored separately with no consistency check, and videoTime is a String
     * rather than a number. width and height are 0 until set, so deriving an aspect ratio from
     * them needs a zero check first.
     */
    public static class AttachmentsBean implements Serializable {

        private int attachmentId;
        private int businessId;
        private String type;
        private int fileType;
        private String filePath;
        private String fileName;
        private String videoTime;
        /**
         * sort is only stored; nothing here orders lists by it, so a caller wanting that order
         * must sort itself, for example ascending on getSort().
         */
        private int sort;
        private int width;
        private int height;
        private String createdAt;

        public int getAttachmentId() {
            return attachmentId;
        }

        public int getBusinessId() {
            return businessId;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public String getFileName() {
            return fileName;
        }

        public String getFilePath() {
            return filePath;
        }

        public int getFileType() {
            return fileType;
        }

        public int getHeight() {
            return height;
        }

        public int getSort() {
            return sort;
        }

        public String getType() {
            return type;
        }

        public String getVideoTime() {
            return videoTime;
        }

        public int getWidth() {
            return width;
        }

        public void setAttachmentId(int attachmentId) {
            this.attachmentId = attachmentId;
        }

        public void setBusinessId(int businessId) {
            this.businessId = businessId;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public void setFilePath(String filePath) {
            this.filePath = filePath;
        }

        public void setFileType(int fileType) {
            this.fileType = fileType;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setVideoTime(String videoTime) {
            this.videoTime = videoTime;
        }

        public void setWidth(int width) {
            this.width = width;
        }
    }
}
