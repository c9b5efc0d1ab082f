/*
 * Holds the full profile of one user, with nested static classes for level, occupation, login
 * record, device info and verification states. UserDetail and each nested class here implement
 * Serializable, so the profile can be stored or passed whole; default Java serialization writes
 * the whole object graph and fails if any referenced object at run time is not serializable. Most
 * fields have only getters, and the few setters (gender, followStatus, groupNickName, images,
 * tags, userAnswers, plus two on LevelBean) mark the parts the client edits in place.
 */
package com.belrovio.net.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 用户详情（app-user/detail），登录后由 UserPrefs.saveUserDetail 存到本地。
 */
public class UserDetail implements Serializable {

    /**
     * lmId also appears in LoginBean and LoginInfoBean, and nothing here keeps those copies equal.
     */
    private String lmId;
    private String nickname;
    private int gender;  // 0 男 1 女
    /**
     * Kept as the raw string, so any age is computed by the caller.
     */
    private String dob;
    /**
     * Height and weight are plain ints, so a missing value reads as 0 rather than null and callers
     * treat 0 as unknown.
     */
    private int height;
    private int weight;
    private String content;
    private String house;
    private String location;
    private String occupationName;
    private String characteristic;
    private String areaName;
    /**
     * Status codes are ints that default to 0 when absent.
     */
    private int status;
    private int relationshipStatus;
    private String memberId;
    /**
     * A separate copy from level.levelId; the two can differ, because LevelBean.setLevelId changes
     * only the nested one.
     */
    private int levelId;
    /**
     * A String, not a number, so any percentage must be parsed by the caller.
     */
    private String complete;
    private int isWallPay;  // 1 已付费上墙
    /**
     * Declared as Object, so callers test its runtime type, such as Boolean or Number, with
     * instanceof before using it; a cast to one type throws ClassCastException on the other.
     */
    private Object isLike;  // 服务端可能返回 boolean 或 int
    /**
     * Has a setter, so the follow state can change locally without fetching the profile again.
     */
    private int followStatus;
    /**
     * Counters are ints that read as 0 when the response omits them.
     */
    private int followMeNum;
    private int lookMeNum;
    private int meFollowNum;
    private String groupId;
    private String groupNickName;
    private LevelBean level;
    private OccupationBean occupation;
    /**
     * PurposeBean also carries a client-only check flag, which is serialized along with this
     * profile.
     */
    private PurposeBean purpose;
    private LoginBean login;
    private LoginInfoBean loginInfo;
    private AuthenticationBean authentication;
    private UserDetailAnonymity anonymity;
    /**
     * Images, tags and userAnswers are each null, not empty, when absent; callers check before
     * iterating.
     */
    private List<HeadImageBody> images;
    private List<TagChildBean> tags;
    private List<UserAnswersBean> userAnswers;

    public String getLmId() {
        return lmId;
    }

    public String getNickname() {
        return nickname;
    }

    public int getGender() {
        return gender;
    }

    public String getDob() {
        return dob;
    }

    public int getHeight() {
        return height;
    }

    public int getWeight() {
        return weight;
    }

    public String getContent() {
        return content;
    }

    public String getHouse() {
        return house;
    }

    public String getLocation() {
        return location;
    }

    public String getOccupationName() {
        return occupationName;
    }

    public String getCharacteristic() {
        return characteristic;
    }

    public String getAreaName() {
        return areaName;
    }

    public int getStatus() {
        return status;
    }

    public int getRelationshipStatus() {
        return relationshipStatus;
    }

    public String getMemberId() {
        return memberId;
    }

    public int getLevelId() {
        return levelId;
    }

    public String getComplete() {
        return complete;
    }

    public int getIsWallPay() {
        return isWallPay;
    }

    public Object getIsLike() {
        return isLike;
    }

    public int getFollowStatus() {
        return followStatus;
    }

    public int getFollowMeNum() {
        return followMeNum;
    }

    public int getLookMeNum() {
        return lookMeNum;
    }

    public int getMeFollowNum() {
        return meFollowNum;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupNickName() {
        return groupNickName;
    }

    public LevelBean getLevel() {
        return level;
    }

    public OccupationBean getOccupation() {
        return occupation;
    }

    public PurposeBean getPurpose() {
        return purpose;
    }

    public LoginBean getLogin() {
        return login;
    }

    public LoginInfoBean getLoginInfo() {
        return loginInfo;
    }

    public AuthenticationBean getAuthentication() {
        return authentication;
    }

    public UserDetailAnonymity getAnonymity() {
        return anonymity;
    }

    public List<HeadImageBody> getImages() {
        return images;
    }

    public List<TagChildBean> getTags() {
        return tags;
    }

    /**
     * Stores the caller's list reference directly, so later edits to that list are seen here.
     */
    public void setTags(List<TagChildBean> tags) {
        this.tags = tags;
    }

    public List<UserAnswersBean> getUserAnswers() {
        return userAnswers;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setFollowStatus(int followStatus) {
        this.followStatus = followStatus;
    }

    public void setGroupNickName(String groupNickName) {
        this.groupNickName = groupNickName;
    }

    public void setImages(List<HeadImageBody> images) {
        this.images = images;
    }

    public void setUserAnswers(List<UserAnswersBean> userAnswers) {
        this.userAnswers = userAnswers;
    }

    /**
     * Membership level with its own id, levelId, name, gender and level number; expiryDate is an
     * int rather than a date, so it holds whatever number the server sends.
     */
    public static class LevelBean implements Serializable {

        private int id;
        private int levelId;
        private String levelName;
        private int gender;
        private int level;
        private int expiryDate;

        public int getId() {
            return id;
        }

        public int getLevelId() {
            return levelId;
        }

        public String getLevelName() {
            return levelName;
        }

        public int getGender() {
            return gender;
        }

        public int getLevel() {
            return level;
        }

        public int getExpiryDate() {
            return expiryDate;
        }

        /**
         * These two setters let the local level and expiry change while the other fields stay as
         * received.
         */
        public void setLevelId(int levelId) {
            this.levelId = levelId;
        }

        public void setExpiryDate(int expiryDate) {
            this.expiryDate = expiryDate;
        }
    }

    /**
     * Occupation id and text; UserDetail.occupationName is a separate string and may not match.
     */
    public static class OccupationBean implements Serializable {

        private int id;
        private String occupation;

        public int getId() {
            return id;
        }

        public String getOccupation() {
            return occupation;
        }
    }

    /**
     * Login record of the account with ids, tokens, phone, platform and error counters, every
     * field read-only through getters.
     */
    public static class LoginBean implements Serializable {

        private int id;
        private String lmId;
        private String chatToken;
        private String password;
        private String phone;
        private String areaNumber;
        private String platform;
        private String ebId;
        private String ebPassword;
        /**
         * The error count is an int that defaults to 0, while the error and last-login times are
         * strings left for callers to parse.
         */
        private int loginErrorNum;
        private String loginErrorTime;
        private String lastLoginTime;
        /**
         * A primitive boolean that defaults to false and is read through getIsDeleted rather than
         * an is-prefixed getter.
         */
        private boolean isDeleted;
        private String sub;
        private String openid;

        public int getId() {
            return id;
        }

        public String getLmId() {
            return lmId;
        }

        public String getChatToken() {
            return chatToken;
        }

        public String getPassword() {
            return password;
        }

        public String getPhone() {
            return phone;
        }

        public String getAreaNumber() {
            return areaNumber;
        }

        public String getPlatform() {
            return platform;
        }

        public String getEbId() {
            return ebId;
        }

        public String getEbPassword() {
            return ebPassword;
        }

        public int getLoginErrorNum() {
            return loginErrorNum;
        }

        public String getLoginErrorTime() {
            return loginErrorTime;
        }

        public String getLastLoginTime() {
            return lastLoginTime;
        }

        public boolean getIsDeleted() {
            return isDeleted;
        }

        public String getSub() {
            return sub;
        }

        public String getOpenid() {
            return openid;
        }
    }

    /**
     * Read-only device and location record from the last login; lat and lon are strings, and every
     * field is null when absent.
     */
    public static class LoginInfoBean implements Serializable {

        private int id;
        private String lmId;
        private String lat;
        private String lon;
        private String location;
        private String modelName;
        private String softwareVersion;
        private String appVersion;
        private String ip;
        private String mac;
        private String registrationId;

        public int getId() {
            return id;
        }

        public String getLmId() {
            return lmId;
        }

        public String getLat() {
            return lat;
        }

        public String getLon() {
            return lon;
        }

        public String getLocation() {
            return location;
        }

        public String getModelName() {
            return modelName;
        }

        public String getSoftwareVersion() {
            return softwareVersion;
        }

        public String getAppVersion() {
            return appVersion;
        }

        public String getIp() {
            return ip;
        }

        public String getMac() {
            return mac;
        }

        public String getRegistrationId() {
            return registrationId;
        }
    }

    /**
     * Holds five verification records, one AuthBean each; any of them is null when absent, so
     * callers check before calling getVerified.
     */
    public static class AuthenticationBean implements Serializable {

        private AuthBean wealthauth;
        private AuthBean vauth;
        private AuthBean educationalauth;
        private AuthBean realmanauth;
        private AuthBean wechatauth;

        public AuthBean getWealthauth() {
            return wealthauth;
        }

        public AuthBean getVauth() {
            return vauth;
        }

        public AuthBean getEducationalauth() {
            return educationalauth;
        }

        public AuthBean getRealmanauth() {
            return realmanauth;
        }

        public AuthBean getWechatauth() {
            return wechatauth;
        }
    }

    /**
     * One verification record; unlike the other ids in this file its id is a String, and verified
     * reads as 0 when absent.
     */
    public static class AuthBean implements Serializable {

        private String id;
        /**
         * A String that is null when the response omits it.
         */
        private String failureReason;
        private int verified;  // 1 已认证

        public String getId() {
            return id;
        }

        public String getFailureReason() {
            return failureReason;
        }

        public int getVerified() {
            return verified;
        }
    }
}
