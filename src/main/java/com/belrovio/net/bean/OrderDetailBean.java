/*
 * Mutable holder for one detail record and its two nested element types, AttsBean and UsersBean,
 * each reached as a list from the outer object. Every member is a plain field with a getter and
 * setter; no method reads another field, checks a value or derives one. Reference fields start as
 * null and int fields start at 0 until set, so an unset count or id looks the same as a real zero.
 */
package com.belrovio.net.bean;

import java.util.List;

public class OrderDetailBean {
    private String address;
    private String addressName;
    /**
     * Holds the list reference exactly as passed to setAtts, and the getter hands back that same
     * list. Adding or removing entries through either side changes what this object reports.
     */
    private List<AttsBean> atts;
    private String content;
    private int customizationType;
    private int id;
    /**
     * Kept as text, while the other flags and counts in this class are ints, so callers comparing
     * it must use equals rather than ==.
     */
    private String isSign;
    private int routeType;
    /**
     * signNum is a String but signTotal is an int, so any arithmetic between them first needs
     * signNum parsed to a number. For signNum "3" and signTotal 10, parsing gives 3, and 10 minus
     * 3 is 7. A null or non-numeric signNum makes Integer.parseInt throw NumberFormatException.
     */
    private String signNum;
    private int signTotal;
    private int sort;
    /**
     * The field and its accessors are spelled titileImg, and renaming any of them changes the
     * public accessor names that callers use.
     */
    private String titileImg;
    private String title;
    private String titleSub;
    private String url;
    /**
     * Like atts, this list is stored and returned by reference without copying.
     */
    private List<UsersBean> users;

    public String getAddress() {
        return address;
    }

    public String getAddressName() {
        return addressName;
    }

    public List<AttsBean> getAtts() {
        return atts;
    }

    public String getContent() {
        return content;
    }

    public int getCustomizationType() {
        return customizationType;
    }

    public int getId() {
        return id;
    }

    public String getIsSign() {
        return isSign;
    }

    public int getRouteType() {
        return routeType;
    }

    public String getSignNum() {
        return signNum;
    }

    public int getSignTotal() {
        return signTotal;
    }

    public int getSort() {
        return sort;
    }

    public String getTitileImg() {
        return titileImg;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleSub() {
        return titleSub;
    }

    public String getUrl() {
        return url;
    }

    public List<UsersBean> getUsers() {
        return users;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAddressName(String addressName) {
        this.addressName = addressName;
    }

    public void setAtts(List<AttsBean> atts) {
        this.atts = atts;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCustomizationType(int customizationType) {
        this.customizationType = customizationType;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsSign(String isSign) {
        this.isSign = isSign;
    }

    public void setRouteType(int routeType) {
        this.routeType = routeType;
    }

    public void setSignNum(String signNum) {
        this.signNum = signNum;
    }

    public void setSignTotal(int signTotal) {
        this.signTotal = signTotal;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setTitileImg(String titileImg) {
        this.titileImg = titileImg;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleSub(String titleSub) {
        this.titleSub = titleSub;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUsers(List<UsersBean> users) {
        this.users = users;
    }

    /**
     * Element type of the atts list. It is a static nested class, so instances need no outer
     * OrderDetailBean and can be built and filled on their own.
     */
    public static class AttsBean {
        private int attachmentId;
        private String fileName;
        private String filePath;
        private String fileType;
        private int height;
        /**
         * sort is a String here while the outer class's sort is an int, so the two can't be
         * compared or ordered the same way without converting one.
         */
        private String sort;
        private int width;

        public int getAttachmentId() {
            return attachmentId;
        }

        public String getFileName() {
            return fileName;
        }

        public String getFilePath() {
            return filePath;
        }

        public String getFileType() {
            return fileType;
        }

        public int getHeight() {
            return height;
        }

        public String getSort() {
            return sort;
        }

        public int getWidth() {
            return width;
        }

        public void setAttachmentId(int attachmentId) {
            this.attachmentId = attachmentId;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public void setFilePath(String filePath) {
            this.filePath = filePath;
        }

        public void setFileType(String fileType) {
            this.fileType = fileType;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

        public void setWidth(int width) {
            this.width = width;
        }
    }

    /**
     * Element type of the users list; it is also static, so it stands alone, and it has only
     * fields with paired accessors.
     */
    public static class UsersBean {
        private String createdAt;
        /**
         * createdAt is text and createdTime is an int, and nothing here keeps the two consistent:
         * setting one leaves the other unchanged.
         */
        private int createdTime;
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

        public int getCreatedTime() {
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

        public void setCreatedTime(int createdTime) {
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
