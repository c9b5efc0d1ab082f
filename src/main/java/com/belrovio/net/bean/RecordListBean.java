/*
 * Mutable holder for one user record with fourteen fields, three of which use nested static types:
 * AreaBean for area details, LevelBean for a level id and name, and a list of ImagesBean. Every
 * member is a field with a plain getter and setter; no method computes, validates or syncs values
 * between fields. Reference fields are null and int fields are 0 until set.
 */
package com.belrovio.net.bean;

import java.util.List;

public class RecordListBean {

    private AreaBean area;
    private String dob;
    /**
     * firstImageUrl is stored on its own and is not taken from images. Setting images leaves it
     * unchanged, so the two can disagree.
     */
    private String firstImageUrl;
    private int gender;
    private String house;
    private int isLike;
    private int isVague;
    /**
     * level holds a LevelBean with its own levelId, and this class also has an int levelId. The
     * two are set separately, so a record can carry levelId 2 while level.getLevelId() returns 5.
     */
    private LevelBean level;
    private int levelId;
    private String lmId;
    /**
     * location is a plain string kept apart from area, so setting area does not update it.
     */
    private String location;
    private String memberId;
    private String nickname;
    /**
     * Stored and returned by reference, and null until setImages runs, so callers iterating it
     * must handle null.
     */
    private List<ImagesBean> images;

    public AreaBean getArea() {
        return area;
    }

    public String getDob() {
        return dob;
    }

    public String getFirstImageUrl() {
        return firstImageUrl;
    }

    public int getGender() {
        return gender;
    }

    public String getHouse() {
        return house;
    }

    public int getIsLike() {
        return isLike;
    }

    public int getIsVague() {
        return isVague;
    }

    public LevelBean getLevel() {
        return level;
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

    public String getMemberId() {
        return memberId;
    }

    public String getNickname() {
        return nickname;
    }

    public List<ImagesBean> getImages() {
        return images;
    }

    public void setArea(AreaBean area) {
        this.area = area;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public void setFirstImageUrl(String firstImageUrl) {
        this.firstImageUrl = firstImageUrl;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setHouse(String house) {
        this.house = house;
    }

    public void setIsLike(int isLike) {
        this.isLike = isLike;
    }

    public void setIsVague(int isVague) {
        this.isVague = isVague;
    }

    public void setLevel(LevelBean level) {
        this.level = level;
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

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setImages(List<ImagesBean> images) {
        this.images = images;
    }

    /**
     * Static nested type referenced by the area field. An instance can be built on its own and
     * then assigned with setArea.
     */
    public static class AreaBean {

        private int areaId;
        private String city;
        private String country;
        private int hotspot;
        private String provinces;

        public int getAreaId() {
            return areaId;
        }

        public String getCity() {
            return city;
        }

        public String getCountry() {
            return country;
        }

        public int getHotspot() {
            return hotspot;
        }

        public String getProvinces() {
            return provinces;
        }

        public void setAreaId(int areaId) {
            this.areaId = areaId;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setCountry(String country) {
            this.country = country;
        }

        public void setHotspot(int hotspot) {
            this.hotspot = hotspot;
        }

        public void setProvinces(String provinces) {
            this.provinces = provinces;
        }
    }

    /**
     * Static nested type for the level field, holding an int id and a name string.
     */
    public static class LevelBean {

        private int levelId;
        private String levelName;

        public int getLevelId() {
            return levelId;
        }

        public String getLevelName() {
            return levelName;
        }

        public void setLevelId(int levelId) {
            this.levelId = levelId;
        }

        public void setLevelName(String levelName) {
            this.levelName = levelName;
        }
    }

    /**
     * Element type of images. order is an int kept on each element, but the list itself is not
     * sorted by it here, so an image with order 3 may come before one with order 1.
     */
    public static class ImagesBean {

        /**
         * width and height are plain ints with no check for zero or negative values, so callers
         * dividing width by height must guard against a height of 0.
         */
        private int height;
        private int id;
        private String lmId;
        private int order;
        private int own;
        private String pic;
        /**
         * verified is an int like own; any int is accepted, and each reads 0 until set.
         */
        private int verified;
        private int width;

        public int getHeight() {
            return height;
        }

        public int getId() {
            return id;
        }

        public String getLmId() {
            return lmId;
        }

        public int getOrder() {
            return order;
        }

        public int getOwn() {
            return own;
        }

        public String getPic() {
            return pic;
        }

        public int getVerified() {
            return verified;
        }

        public int getWidth() {
            return width;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setLmId(String lmId) {
            this.lmId = lmId;
        }

        public void setOrder(int order) {
            this.order = order;
        }

        public void setOwn(int own) {
            this.own = own;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public void setVerified(int verified) {
            this.verified = verified;
        }

        public void setWidth(int width) {
            this.width = width;
        }
    }
}
