/*
 * Holds one page of a paged listing. currentPage and totalPage give the page's position, and
 * recordList carries the entries. Each entry is a RecordListBean, a plain holder of string, int
 * and long fields with getters and setters. No logic runs here: values are only stored and
 * returned as given.
 */
package com.belrovio.net.bean;

import java.util.List;

public class WantGoUserListBean {

    /**
     * Has a getter but no setter, so it stays at its default 0 unless it is assigned by means
     * other than the methods shown.
     */
    private int currentPage;
    private int totalPage;
    /**
     * Null until setRecordList is called. Both the getter and the setter pass the same list
     * reference through, so changes a caller makes to the list show up in the bean.
     */
    private List<RecordListBean> recordList;

    public int getCurrentPage() {
        return currentPage;
    }

    public List<RecordListBean> getRecordList() {
        return recordList;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setRecordList(List<RecordListBean> recordList) {
        this.recordList = recordList;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    /**
     * Static, so a record can be created and filled without an enclosing WantGoUserListBean
     * instance.
     */
    public static class RecordListBean {

        private String createdAt;
        /**
         * Kept next to the string createdAt with no conversion between the two, so they only agree
         * if whoever sets them keeps them in step.
         */
        private long createdTime;
        private String dob;
        private int gender;
        private String house;
        private int levelId;
        private String lmId;
        private String location;
        private String nickname;
        private String pic;

        public String getCreatedAt() {
            return createdAt;
        }

        public long getCreatedTime() {
            return createdTime;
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

        public String getNickname() {
            return nickname;
        }

        public String getPic() {
            return pic;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public void setCreatedTime(long createdTime) {
            this.createdTime = createdTime;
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

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }
    }
}
