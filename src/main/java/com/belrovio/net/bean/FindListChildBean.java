/*
 * Holds one record as a plain data object: text, media links, counters, flags and author data,
 * plus nested Serializable holder classes for certification tallies, area, attachments, comments
 * with their two user records, the hashtag and the publisher. Every accessor only reads or writes
 * one field, with no checks, copies or derived values, so whatever a caller or deserializer stores
 * comes back unchanged. No call order is required; unset int fields read as 0 and unset object
 * fields as null, except imageUrls, which starts as an empty list. The outer class and each nested
 * class implement Serializable so the whole tree can be written out together.
 */
package com.belrovio.net.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Mutable and unsynchronized, so an instance shared across threads needs outside synchronization
 * for setter writes to be seen consistently.
 */
public class FindListChildBean implements Serializable {

    /**
     * Like every int field here, id and pid default to 0 when never set, so a stored 0 cannot be
     * told apart from a missing value.
     */
    private int id;
    private int pid;
    private String title;
    private String content;
    private String videoUrl;//视频链接
    private String videoTime;//视频时长
    /**
     * Null until setArea is called, so code reading city or country through it must check for null
     * first.
     */
    private AreaBean area;
    private int commentNum;
    /**
     * Stored as given and never compared with commentNum, so the list size and the counter can
     * differ.
     */
    private List<CommentsBean> comments;
    private String createdAt;
    private int followStatus;
    private HashtagBean hashtag;
    private int hashtagId;
    private int isOpenComment;
    /**
     * Declared as Object, unlike the int field of the same name in CommentsBean, so it holds
     * whatever type was assigned, such as an Integer or a Boolean, and readers need an instanceof
     * check before casting.
     */
    private Object isThumbsUp;
    private String location;
    private String lmId;
    private int pageView;
    /**
     * publishedInfo and userInfo are two separate user holders of different types; both can be set
     * and the bean does not link or sync them.
     */
    private UserInfoBean publishedInfo;
    private String route;
    private int thumbsUpNum;
    private int type;
    private AppearanceCertificationBean appearanceCertification;
    private List<DatingTopBanner> banners;
    private List<AttachmentsBean> attachments;
    /**
     * The only field with an initializer, so a new instance returns an empty, modifiable list from
     * getImageUrls and add calls work at once; being typed as ArrayList, setImageUrls accepts only
     * ArrayList instances.
     */
    private ArrayList<PictureInfo> imageUrls = new ArrayList<>();
    private DynamicUserInfoBean userInfo;
    private int mark;
    private int sharedNum;

    public AppearanceCertificationBean getAppearanceCertification() {
        return appearanceCertification;
    }

    public AreaBean getArea() {
        return area;
    }

    /**
     * Returns the stored list reference, which is null if setAttachments was never called.
     */
    public List<AttachmentsBean> getAttachments() {
        return attachments;
    }

    public List<DatingTopBanner> getBanners() {
        return banners;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public List<CommentsBean> getComments() {
        return comments;
    }

    public String getContent() {
        return content;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public int getFollowStatus() {
        return followStatus;
    }

    public HashtagBean getHashtag() {
        return hashtag;
    }

    public int getHashtagId() {
        return hashtagId;
    }

    public int getId() {
        return id;
    }

    /**
     * Returns the live list, not a copy, so changes made through it show up in this bean and in
     * anything else holding the same list.
     */
    public ArrayList<PictureInfo> getImageUrls() {
        return imageUrls;
    }

    public int getIsOpenComment() {
        return isOpenComment;
    }

    /**
     * Returns the raw Object; before any setter call it is null, not false or 0.
     */
    public Object getIsThumbsUp() {
        return isThumbsUp;
    }

    public String getLmId() {
        return lmId;
    }

    public String getLocation() {
        return location;
    }

    public int getMark() {
        return mark;
    }

    public int getPageView() {
        return pageView;
    }

    public int getPid() {
        return pid;
    }

    public UserInfoBean getPublishedInfo() {
        return publishedInfo;
    }

    public String getRoute() {
        return route;
    }

    public int getSharedNum() {
        return sharedNum;
    }

    public int getThumbsUpNum() {
        return thumbsUpNum;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public DynamicUserInfoBean getUserInfo() {
        return userInfo;
    }

    /**
     * Kept as text, so any numeric use of the duration needs parsing by the caller.
     */
    public String getVideoTime()
    {
        return videoTime;
    }

    public String getVideoUrl()
    {
        return videoUrl;
    }

    public void setAppearanceCertification(AppearanceCertificationBean appearanceCertification) {
        this.appearanceCertification = appearanceCertification;
    }

    public void setArea(AreaBean area) {
        this.area = area;
    }

    /**
     * Stores the caller's list itself, so later changes the caller makes to that list are visible
     * through getAttachments.
     */
    public void setAttachments(List<AttachmentsBean> attachments) {
        this.attachments = attachments;
    }

    public void setBanners(List<DatingTopBanner> banners) {
        this.banners = banners;
    }

    /**
     * Not tied to the comments list: setting one leaves the other as it was, so both must be
     * updated together to stay in step.
     */
    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    public void setComments(List<CommentsBean> comments) {
        this.comments = comments;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }


    public void setFollowStatus(int followStatus) {
        this.followStatus = followStatus;
    }

    public void setHashtag(HashtagBean hashtag) {
        this.hashtag = hashtag;
    }

    public void setHashtagId(int hashtagId) {
        this.hashtagId = hashtagId;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Replaces the default empty list; passing null makes getImageUrls return null from then on.
     */
    public void setImageUrls(ArrayList<PictureInfo> imageUrls) {
        this.imageUrls = imageUrls;
    }

    public void setIsOpenComment(int isOpenComment) {
        this.isOpenComment = isOpenComment;
    }

    /**
     * Accepts any object, including null; no type is enforced here.
     */
    public void setIsThumbsUp(Object isThumbsUp) {
        this.isThumbsUp = isThumbsUp;
    }

    public void setLmId(String lmId) {
        this.lmId = lmId;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setMark(int mark) {
        this.mark = mark;
    }

    public void setPageView(int pageView) {
        this.pageView = pageView;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public void setPublishedInfo(UserInfoBean publishedInfo) {
        this.publishedInfo = publishedInfo;
    }

    public void setRoute(String route) {
        this.route = route;
    }

    public void setSharedNum(int sharedNum) {
        this.sharedNum = sharedNum;
    }

    /**
     * Accepts any int, including negatives; a caller that increments the value should note that
     * adding 1 to Integer.MAX_VALUE wraps to Integer.MIN_VALUE.
     */
    public void setThumbsUpNum(int thumbsUpNum) {
        this.thumbsUpNum = thumbsUpNum;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserInfo(DynamicUserInfoBean userInfo) {
        this.userInfo = userInfo;
    }

    public void setVideoTime(String videoTime)
    {
        this.videoTime = videoTime;
    }

    public void setVideoUrl(String videoUrl)
    {
        this.videoUrl = videoUrl;
    }

    /**
     * Groups six int tallies stored independently; the bean never derives favorRate or
     * oppositionRate from favorNum, oppositionNum and totalNum.
     */
    public static class AppearanceCertificationBean implements Serializable {

        private int favorNum;
        /**
         * Its scale is whatever the caller stored; nothing here converts it or bounds it to a
         * range.
         */
        private int favorRate;
        private int isOperation;
        private int oppositionNum;
        private int oppositionRate;
        /**
         * Not checked against favorNum plus oppositionNum; for example favorNum 3, oppositionNum 2
         * and totalNum 10 are all accepted together.
         */
        private int totalNum;

        public int getFavorNum() {
            return favorNum;
        }

        public int getFavorRate() {
            return favorRate;
        }

        public int getIsOperation() {
            return isOperation;
        }

        public int getOppositionNum() {
            return oppositionNum;
        }

        public int getOppositionRate() {
            return oppositionRate;
        }

        public int getTotalNum() {
            return totalNum;
        }

        public void setFavorNum(int favorNum) {
            this.favorNum = favorNum;
        }

        public void setFavorRate(int favorRate) {
            this.favorRate = favorRate;
        }

        public void setIsOperation(int isOperation) {
            this.isOperation = isOperation;
        }

        public void setOppositionNum(int oppositionNum) {
            this.oppositionNum = oppositionNum;
        }

        public void setOppositionRate(int oppositionRate) {
            this.oppositionRate = oppositionRate;
        }

        public void setTotalNum(int totalNum) {
            this.totalNum = totalNum;
        }
    }

    /**
     * Keeps place parts as separate values and never joins city, provinces and country into one
     * string, so display code must combine them and handle any that are null.
     */
    public static class AreaBean implements Serializable {

        private int areaId;
        private String city;
        private String country;
        /**
         * An int stored as given, with no mapping of its values in this class.
         */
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
     * Describes one stored file with its size, order and timing values; entries in the outer
     * attachments list stay in the order they were set.
     */
    public static class AttachmentsBean implements Serializable {

        private int attachmentId;
        private int businessId;
        private String createdAt;
        private String fileName;
        private String filePath;
        /**
         * The int fileType and the String type field are stored independently; neither is derived
         * from the other.
         */
        private int fileType;
        /**
         * Height and width are plain ints with no unit or bounds; height defaults to 0, so code
         * dividing width by height with ints gets an ArithmeticException unless it checks for 0
         * first.
         */
        private int height;
        /**
         * Stored only; sorting a list by it is left to callers, for example with
         * Comparator.comparingInt(AttachmentsBean::getSort).
         */
        private int sort;
        private String type;
        /**
         * Separate from the outer class's videoTime; setting one does not update the other.
         */
        private String videoTime;
        private int width;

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

    /**
     * One comment with its counters, author and reply target; its nested classes ToUserInfoBean
     * and UserInfoBeanX have identical fields but are distinct types, so one cannot be assigned to
     * the other without copying field by field.
     */
    public static class CommentsBean implements Serializable {

        private int id;
        private int commentNum;
        private int commentPid;
        private String content;
        private String createdAt;
        private String deletedBy;
        /**
         * An int here, unlike the Object field of the same name in the outer class, so an unset
         * value reads as 0.
         */
        private int isThumbsUp;
        private String lmId;
        private int pid;
        private int thumbsUpNum;
        /**
         * Null when the comment has no stored target user, so readers must check before using it.
         */
        private ToUserInfoBean toUserInfo;
        private UserInfoBeanX userInfo;
        /**
         * A wildcard list: its element type is unknown at compile time, so items read from it come
         * back as Object and only null can be added through this reference.
         */
        private List<?> children;

        public List<?> getChildren() {
            return children;
        }

        public int getCommentNum() {
            return commentNum;
        }

        public int getCommentPid() {
            return commentPid;
        }

        public String getContent() {
            return content;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public String getDeletedBy() {
            return deletedBy;
        }

        public int getId() {
            return id;
        }

        public int getIsThumbsUp() {
            return isThumbsUp;
        }

        public String getLmId() {
            return lmId;
        }

        public int getPid() {
            return pid;
        }

        public int getThumbsUpNum() {
            return thumbsUpNum;
        }

        public ToUserInfoBean getToUserInfo() {
            return toUserInfo;
        }

        public UserInfoBeanX getUserInfo() {
            return userInfo;
        }

        /**
         * The List<?> parameter accepts a list of any element type, so nothing here checks what
         * the children are.
         */
        public void setChildren(List<?> children) {
            this.children = children;
        }

        public void setCommentNum(int commentNum) {
            this.commentNum = commentNum;
        }

        public void setCommentPid(int commentPid) {
            this.commentPid = commentPid;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public void setDeletedBy(String deletedBy) {
            this.deletedBy = deletedBy;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIsThumbsUp(int isThumbsUp) {
            this.isThumbsUp = isThumbsUp;
        }

        public void setLmId(String lmId) {
            this.lmId = lmId;
        }

        public void setPid(int pid) {
            this.pid = pid;
        }

        public void setThumbsUpNum(int thumbsUpNum) {
            this.thumbsUpNum = thumbsUpNum;
        }

        public void setToUserInfo(ToUserInfoBean toUserInfo) {
            this.toUserInfo = toUserInfo;
        }

        public void setUserInfo(UserInfoBeanX userInfo) {
            this.userInfo = userInfo;
        }

        /**
         * Holds profile values of one user as Strings and ints with no validation; gender and
         * levelId read 0 when unset.
         */
        public static class ToUserInfoBean implements Serializable {

            private String areaName;
            /**
             * Kept as raw text; no date parsing happens here, so format checks fall to the caller.
             */
            private String dob;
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

        /**
         * Has the same eleven fields as ToUserInfoBean and the outer UserInfoBean; a field added
         * to one of these three classes is not added to the others.
         */
        public static class UserInfoBeanX implements Serializable {

            private String areaName;
            private String dob;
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

    /**
     * Its hashtagId is separate from the outer class's hashtagId field; the bean does not keep the
     * two equal.
     */
    public static class HashtagBean implements Serializable {

        private int activityNum;
        /**
         * Stored as text; turning it into a color value and handling text that does not parse is
         * up to the caller.
         */
        private String backgroundColor;
        private String hashtag;
        private String hashtagDesc;
        private int hashtagId;
        /**
         * Untyped, unlike the outer attachments list of AttachmentsBean, so elements of this list
         * and of heads come back as Object and need casting.
         */
        private List<?> attachments;
        private List<?> heads;

        public int getActivityNum() {
            return activityNum;
        }

        public List<?> getAttachments() {
            return attachments;
        }

        public String getBackgroundColor() {
            return backgroundColor;
        }

        public String getHashtag() {
            return hashtag;
        }

        public String getHashtagDesc() {
            return hashtagDesc;
        }

        public int getHashtagId() {
            return hashtagId;
        }

        public List<?> getHeads() {
            return heads;
        }

        public void setActivityNum(int activityNum) {
            this.activityNum = activityNum;
        }

        public void setAttachments(List<?> attachments) {
            this.attachments = attachments;
        }

        public void setBackgroundColor(String backgroundColor) {
            this.backgroundColor = backgroundColor;
        }

        public void setHashtag(String hashtag) {
            this.hashtag = hashtag;
        }

        public void setHashtagDesc(String hashtagDesc) {
            this.hashtagDesc = hashtagDesc;
        }

        public void setHashtagId(int hashtagId) {
            this.hashtagId = hashtagId;
        }

        public void setHeads(List<?> heads) {
            this.heads = heads;
        }
    }

    /**
     * The type of the outer publishedInfo field; it has the same fields as the two user classes
     * inside CommentsBean but cannot be used in their place.
     */
    public static class UserInfoBean implements Serializable {

        private String areaName;
        private String dob;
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
