/*
 * Serializable holder for one activity notification. It carries the activity it refers to, sender
 * and receiver business ids, text, a creation time and a badge value. It also holds a nested
 * UserInfoBean with profile fields. Values are only stored and returned. The nested class is
 * Serializable too, because Java serialization of this object needs every non-transient field
 * value to be serializable.
 */
package com.belrovio.net.bean;

import java.io.Serializable;

public class ActivityNotificationsChild implements Serializable {

    private String activityAttPath;
    private int activityId;
    /**
     * Raw string; nothing here parses it, so its format is whatever the source sent.
     */
    private String createdAt;
    private String fromBusinessId;
    /**
     * id and activityId are separate int fields; unset, both read 0.
     */
    private int id;
    /**
     * An int, not a boolean; no range is checked, so any int the source sends is kept.
     */
    private int isBadge;
    private String notificationContent;
    private String toBusinessId;
    /**
     * Profile of the user tied to this notification; null unless set.
     */
    private UserInfoBean userInfo;

    public String getActivityAttPath() {
        return activityAttPath;
    }

    public int getActivityId() {
        return activityId;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getFromBusinessId() {
        return fromBusinessId;
    }

    public int getId() {
        return id;
    }

    public int getIsBadge() {
        return isBadge;
    }

    public String getNotificationContent() {
        return notificationContent;
    }

    public String getToBusinessId() {
        return toBusinessId;
    }

    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    public void setActivityAttPath(String activityAttPath) {
        this.activityAttPath = activityAttPath;
    }

    public void setActivityId(int activityId) {
        this.activityId = activityId;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setFromBusinessId(String fromBusinessId) {
        this.fromBusinessId = fromBusinessId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsBadge(int isBadge) {
        this.isBadge = isBadge;
    }

    public void setNotificationContent(String notificationContent) {
        this.notificationContent = notificationContent;
    }

    public void setToBusinessId(String toBusinessId) {
        this.toBusinessId = toBusinessId;
    }

    public void setUserInfo(UserInfoBean userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * Static nested class, so it holds no outer instance and can be built and serialized on its
     * own.
     */
    public static class UserInfoBean implements Serializable {

        private String areaName;
        /**
         * Kept as a string; no date parsing happens here.
         */
        private String dob;
        /**
         * A plain int with no value mapping defined in this class.
         */
        private int gender;
        private String house;
        private int levelId;
        private String lmId;
        private String location;
        private String locationArea;
        private String memberId;
        private String nickname;
        private String pic;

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
}
