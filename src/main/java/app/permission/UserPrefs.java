/*
 * Stores and reads user, login, service and per-channel permission values in one private
 * SharedPreferences file, through a static context that setContext must supply before any other
 * call. Every writer opens an editor, puts entries and calls commit, which writes synchronously
 * and returns whether it succeeded. String writers skip empty values, so an empty input leaves the
 * previous entry in place. saveUserDetail, saveServiceInfo and savePowerInfo spread a bean over
 * many keys through these writers, getters such as isVip and getComplete derive values from stored
 * keys, and clear removes the session-related subset.
 */
package app.permission;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.belrovio.net.bean.AllPowerInfoBean;
import com.belrovio.net.bean.HeadImageBody;
import com.belrovio.net.bean.QueryServiceBean;
import com.belrovio.net.bean.UserDetail;

/**
 * 用户数据保存本地
 */
public class UserPrefs {
    /**
     * Shared by every method; while it is null, each read or write throws NullPointerException.
     */
    private static Context appContext;
    /**
     * All entries live in this single file opened in private mode, so every key below shares one
     * namespace.
     */
    private static final String prefsName = "love_maker";
    private static final int prefsMode = Context.MODE_PRIVATE;

    /**
     * Must run before any other method; the context passed here is the one every later preferences
     * lookup goes through.
     */
    public static void setContext(Context context) {
        appContext = context;
    }

    /**
     * Returns the commit result. A null or empty value is not put, but the commit still runs, so
     * the previous entry is kept rather than cleared.
     */
    public static boolean saveString(String key, String value) {
        SharedPreferences.Editor editor;
        editor = appContext.getSharedPreferences(prefsName, prefsMode).edit();
        if (!TextUtils.isEmpty(value)) {
            editor.putString(key, value);
        }
        return editor.commit();
    }


    /**
     * Returns defaultValue when the key is absent; a key stored with a non-string type makes
     * getString throw ClassCastException.
     */
    public static String getString2(String key, String defaultValue) {
        return appContext.getSharedPreferences(prefsName, prefsMode).getString(key, defaultValue);
    }

    /**
     * Dispatches on the runtime type. Double, other types or null put nothing, and empty strings
     * are skipped as in saveString, yet commit still runs and its result is returned.
     */
    public static boolean saveValue(String key, Object val) {
        SharedPreferences.Editor editor;
        editor = appContext.getSharedPreferences(prefsName, prefsMode).edit();
        if (val instanceof String) {
            if (!TextUtils.isEmpty((String) val)) {
                editor.putString(key, (String) val);
            }
        } else if (val instanceof Boolean) {
            editor.putBoolean(key, (Boolean) val);
        } else if (val instanceof Float) {
            editor.putFloat(key, (Float) val);
        } else if (val instanceof Integer) {
            editor.putInt(key, (Integer) val);
        } else if (val instanceof Long) {
            editor.putLong(key, (Long) val);
        }
        return editor.commit();
    }

    public static boolean saveInt(String key, int value) {
        SharedPreferences.Editor editor;
        editor = appContext.getSharedPreferences(prefsName, prefsMode).edit();
        editor.putInt(key, value);
        return editor.commit();
    }

    public static boolean saveBoolean(String key, boolean value) {
        SharedPreferences.Editor editor;
        editor = appContext.getSharedPreferences(prefsName, prefsMode).edit();
        editor.putBoolean(key, value);
        return editor.commit();
    }

    /**
     * The value is unboxed for putLong, so a null Long throws NullPointerException before anything
     * is written.
     */
    public static boolean saveLong(String key, Long value) {
        SharedPreferences.Editor editor;
        editor = appContext.getSharedPreferences(prefsName, prefsMode).edit();
        editor.putLong(key, value);
        return editor.commit();
    }


    public static int getInt2(String key, int defaultValue) {
        return appContext.getSharedPreferences(prefsName, prefsMode).getInt(key, defaultValue);
    }

    public static boolean getBoolean2(String key, boolean defaultValue) {
        return appContext.getSharedPreferences(prefsName, prefsMode).getBoolean(key, defaultValue);
    }


    public static long getLong2(String key, long defaultValue) {
        return appContext.getSharedPreferences(prefsName, prefsMode).getLong(key, defaultValue);
    }

    /**
     * Returns the stored primitive float boxed as Float; a key stored with another type makes
     * getFloat throw ClassCastException.
     */
    public static Float getFloat2(String key, float defaultValue) {
        return appContext.getSharedPreferences(prefsName, prefsMode).getFloat(key, defaultValue);
    }

    /**
     * The commit result is discarded, so callers cannot see a failed removal.
     */
    public static void remove(String key) {
        SharedPreferences.Editor editor;
        editor = appContext.getSharedPreferences(prefsName, prefsMode).edit();
        editor.remove(key);
        editor.commit();
    }

    /**
     * Logs the user out locally: isLogin is written as false rather than removed, then each listed
     * key is removed with its own commit. Keys saved by saveUserDetail but not listed here, such
     * as levelId, content and the loginInfoBean and authentication entries, stay in the file.
     */
    public static void clear() {
        UserPrefs.saveBoolean("isLogin", false);
        UserPrefs.remove("registStep");
        UserPrefs.remove("chatToken");
        UserPrefs.remove("lmId");
        UserPrefs.remove("dob");
        UserPrefs.remove("gender");
        UserPrefs.remove("token");
        UserPrefs.remove("nickname");
        UserPrefs.remove("userHeadImage");
        UserPrefs.remove("salesRepLmId");
        UserPrefs.remove("serviceRepLmId");
        UserPrefs.remove("serviceName");
        UserPrefs.remove("isWallPay");
        UserPrefs.remove("loginBeanPassword");
        UserPrefs.remove("loginBeanEbPassword");
        UserPrefs.remove("memberId");
        remove(UserPrefs.countryProvinceCity);
        remove(UserPrefs.isPayWallJumpToMain);
        remove(UserPrefs.datingSignUpCount);
        remove(UserPrefs.payWallFirstIntoOrder);
        remove(UserPrefs.payWallFirstIntoSecretChat);
    }

    /**
     * These plain delegates and the 2-suffixed readers read the same keys with the same defaults.
     */
    public static String getString(String key, String defaultValue) {
        return getString2(key, defaultValue);
    }

    public static int getInt(String key, int defaultValue) {
        return getInt2(key, defaultValue);
    }

    public static String getLmId() {
        return getLmId2();
    }

    public static int getLevelId() {
        return getLevelId2();
    }

    /**
     * Reads through the lmId field, so it follows any reassignment of that key name.
     */
    public static String getLmId2(){
        return getString2(UserPrefs.lmId,"");
    }

    public static String getNickname(){
        return getString2("nickname","");
    }

    /**
     * Stored gender 0 gives true; a missing key reads as -1, so an unknown gender gives false, as
     * does any other stored number.
     */
    public static boolean isMale() {
        return getInt2("gender", -1) == 0;
    }

    /**
     * True only for levelId 2 or above; a missing levelId reads as -1 and gives false.
     */
    public static boolean isVip() {
        return getLevelId2() > 1;
    }

    public static String getMemberId() {
        return getString2("memberId", "");
    }

    public static int getLevelId2() {
        return getInt2("levelId", -1);
    }
    public static String getUserHeadImage(){
        return getString2("userHeadImage","");
    }

    //保存用户详情到本地
    public static void saveUserDetail(final UserDetail detail) {
        // detail and its level, occupation, purpose, login, loginInfo and authentication parts,
        // with all five authentication sub-objects, are dereferenced without checks. A null one
        // throws partway through, after the earlier keys are already committed, since each save
        // commits separately.
        saveString("lmId", detail.getLmId());
        saveString("content", detail.getContent());
        saveString("occupationName", detail.getOccupationName());
        // Only the text after the last underscore is kept: "a_b_c" is stored as "c". A value made
        // only of underscores, such as "__", splits to an empty array, so the whole string is
        // stored instead.
        if (!TextUtils.isEmpty(detail.getHouse())){
            String[] strings = detail.getHouse().split("_");
            if (strings.length <= 0){
                saveString("house", detail.getHouse());
            }else {
                saveString("house", strings[strings.length - 1]);
            }
        }
        saveString("characteristic", detail.getCharacteristic());
        saveString("areaName", detail.getAreaName());
        saveInt("gender", detail.getGender());
        saveInt("weight", detail.getWeight());
        saveInt("height", detail.getHeight());
        saveString("dob", detail.getDob());
        saveString("nickname", detail.getNickname());
        saveInt("status", detail.getStatus());
        saveInt("relationshipStatus", detail.getRelationshipStatus());
        saveString("memberId", detail.getMemberId());
        saveInt("levelId", detail.getLevelId());
        saveInt("levelBeanId", detail.getLevel().getId());
        saveInt("levelBeanLevelId", detail.getLevel().getLevelId());
        saveString("LevelBeanLevelName", detail.getLevel().getLevelName());
        saveInt("levelBeanGender", detail.getLevel().getGender());
        saveInt("levelBeanLevel", detail.getLevel().getLevel());
        saveInt("levelBeanExpiryDate", detail.getLevel().getExpiryDate());


        saveString("occupationOccupation", detail.getOccupation().getOccupation());
        saveInt("occupationId", detail.getOccupation().getId());

        saveInt("purposeBeanId", detail.getPurpose().getId());
        saveString("purposeBeanPurpose", detail.getPurpose().getPurpose());

        saveInt("loginBeanId", detail.getLogin().getId());
        saveString("loginBeanLmId", detail.getLogin().getLmId());
        saveString("loginBeanChatToken", detail.getLogin().getChatToken());
        saveString("loginBeanPassword", detail.getLogin().getPassword());
        saveString("loginBeanPhone", detail.getLogin().getPhone());
        saveString("loginBeanAreaNumber", detail.getLogin().getAreaNumber());
        saveString("loginBeanPlatform", detail.getLogin().getPlatform());
        saveString("loginBeanEbId", detail.getLogin().getEbId());
        saveString("loginBeanEbPassword", detail.getLogin().getEbPassword());
        saveInt("loginBeanLoginErrorNum", detail.getLogin().getLoginErrorNum());
        saveString("loginBeanLoginErrorTime", detail.getLogin().getLoginErrorTime());
        saveString("loginBeanLastLoginTime", detail.getLogin().getLastLoginTime());
        saveBoolean("loginBeanIsDeleted", detail.getLogin().getIsDeleted());
        saveString("loginBeanSub", detail.getLogin().getSub());
        saveString("loginBeanOpenId", detail.getLogin().getOpenid());

        saveInt("loginInfoBeanId", detail.getLoginInfo().getId());
        saveString("loginInfoBeanLmId", detail.getLoginInfo().getLmId());
        saveString("loginInfoBeanLat", detail.getLoginInfo().getLat());
        saveString("loginInfoBeanLon", detail.getLoginInfo().getLon());
        saveString("loginInfoBeanLocation", detail.getLoginInfo().getLocation());
        saveString("loginInfoBeanModelName", detail.getLoginInfo().getModelName());
        saveString("loginInfoBeanSoftwareVersion", detail.getLoginInfo().getSoftwareVersion());
        saveString("loginInfoBeanAppVersion", detail.getLoginInfo().getAppVersion());
        saveString("loginInfoBeanIp", detail.getLoginInfo().getIp());
        saveString("loginInfoBeanMac", detail.getLoginInfo().getMac());
        saveString("loginInfoBeanRegistrationId", detail.getLoginInfo().getRegistrationId());

        // Stored as text; getComplete later drops its final character and parses the rest as an
        // int.
        saveString(UserPrefs.complete, detail.getComplete());
        saveString("location", detail.getLocation());


        saveString("authenticationBeanWealthauthId", detail.getAuthentication().getWealthauth().getId());
        saveString("authenticationBeanWealthauthFailureReason", detail.getAuthentication().getWealthauth().getFailureReason());
        saveInt("authenticationBeanWealthauthVerified", detail.getAuthentication().getWealthauth().getVerified());

        saveInt("authenticationBeanVauthVerified", detail.getAuthentication().getVauth().getVerified());
        saveString("authenticationBeanVauthFailureReason", detail.getAuthentication().getVauth().getFailureReason());
        saveString("authenticationBeanVauthId", detail.getAuthentication().getVauth().getId());

        saveString("authenticationBeanEducationalauthFailureReason", detail.getAuthentication().getEducationalauth().getFailureReason());
        saveString("authenticationBeanEducationalauthId", detail.getAuthentication().getEducationalauth().getId());
        saveInt("authenticationBeanEducationalauthVerified", detail.getAuthentication().getEducationalauth().getVerified());

        saveInt("authenticationBeanRealmanauthVerified", detail.getAuthentication().getRealmanauth().getVerified());
        saveString("authenticationBeanRealmanauthId", detail.getAuthentication().getRealmanauth().getId());
        saveString("authenticationBeanRealmanauthFailureReason", detail.getAuthentication().getRealmanauth().getFailureReason());

        saveString("authenticationBeanWechatauthFailureReason", detail.getAuthentication().getWechatauth().getFailureReason());
        saveString("authenticationBeanWechatauthId", detail.getAuthentication().getWechatauth().getId());
        saveInt("authenticationBeanWechatauthVerified", detail.getAuthentication().getWechatauth().getVerified());
        saveInt("followMeNum",detail.getFollowMeNum());
        saveInt("lookMeNum",detail.getLookMeNum());
        saveInt("followStatus",detail.getFollowStatus());
        saveInt("meFollowNum",detail.getMeFollowNum());
        // The head image is written only when at least one image exists, and the first entry is
        // cast to HeadImageBody; with no images the previously saved userHeadImage is kept.
        if (detail.getImages() != null && detail.getImages().size() > 0){
            saveString("userHeadImage",((HeadImageBody) detail.getImages().get(0)).getPic());
        }


        //匿名信息保存
        if (detail.getAnonymity() != null && detail.getAnonymity().getId() != null) {
            saveBoolean("isHaveAnonymity", true);
            saveString("anonymityImg", detail.getAnonymity().getAnonymityImg());
            saveString("anonymityName", detail.getAnonymity().getAnonymityName());
            saveString("anonymityLmId", detail.getAnonymity().getLmId());
            saveInt("anonymityGender", detail.getAnonymity().getGender());
            // saveValue chooses the put method from the id's runtime type and stores nothing if it
            // is not String, Boolean, Float, Integer or Long.
            saveValue("anonymityId", detail.getAnonymity().getId());
        } else {
            saveBoolean("isHaveAnonymity", false);
        }


    }

    /**
     * Key names used here and by callers; as non-final statics, reassigning one changes which
     * entry every later read and write uses.
     */
    public static String gender = "gender";//性别
    public static String lmId = "lmId";//lmid

    public static String isPayWallJumpToMain = "isPayWallJumpToMain";//是否去支付界面
    public static String datingSignUpCount = "datingSignUpCount";
    public static String payWallFirstIntoOrder = "payWallFirstIntoOrder";
    public static String payWallFirstIntoSecretChat = "payWallFirstIntoSecretChat";//第一次进来隐聊界面



    /**
     * 资料相关
     */

    public static String countryProvinceCity = "countryProvinceCity";//用户填写国家、省、洲
    /**
     * 推送相关
     */
    public static String isFormPush = "isFormPush";//推送相关
    public static String pushModuleType = "pushModuleType";//推送相关


    public static String complete = "complete";
    public static String lastTime = "last_time";

    public static String mediaSource = "media_source"; //媒体渠道来源
    public static String afKeywords = "af_keywords";  //appsflyer 关键词
    public static String deviceType = "device_type";  //设备类型
    public static String afSiteId = "af_siteid";  //appsflyer 网站id

    public static String eventTimeSelectedTimezone = "event_time_selected_timezone";

    public static String transactionId = "transaction_id";  //支付id

    /**
     * Prefixes for per-channel keys; savePowerInfo appends the channel id, so channel "7" uses
     * is_auth7, level7 and so on.
     */
    public static String isAuth = "is_auth";
    public static String level = "level";
    public static String isCandy = "is_candy";
    public static String candyNum = "candy_num";
    public static String levelNum = "level_num";
    public static String isLimit = "is_limit";
    public static String isWechat = "is_wechat";
    public static String powerClew = "power_clew";

    /**
     * Each non-empty field overwrites its key, while an empty or null field is skipped, so the
     * value from an earlier call stays. The checks also avoid one commit per skipped field, and
     * the bean itself must be non-null.
     */
    public static void saveServiceInfo(QueryServiceBean datingWallBean) {
        if (!TextUtils.isEmpty(datingWallBean.getOfficialAccountCode())){
            saveString("officialAccountCode",datingWallBean.getOfficialAccountCode());
        }
        if (!TextUtils.isEmpty(datingWallBean.getSalesRepLmId()))
            saveString("salesRepLmId",datingWallBean.getSalesRepLmId());
        if (!TextUtils.isEmpty(datingWallBean.getServiceRepLmId()))
            saveString("serviceRepLmId",datingWallBean.getServiceRepLmId());
        if (!TextUtils.isEmpty(datingWallBean.getName()))
            saveString("serviceName",datingWallBean.getName());
        if (!TextUtils.isEmpty(datingWallBean.getWechat()))
            saveString("serviceWechat",datingWallBean.getWechat());
        if (!TextUtils.isEmpty(datingWallBean.getWechatCode()))
            saveString("serviceWechatCode",datingWallBean.getWechatCode());
        if (!TextUtils.isEmpty(datingWallBean.getPic()))
            saveString("servicePic",datingWallBean.getPic());
        if (!TextUtils.isEmpty(datingWallBean.getEmail()))
            saveString("serviceEmail",datingWallBean.getEmail());
        if (!TextUtils.isEmpty(datingWallBean.getOfficialAccount()))
            saveString("officialAccount",datingWallBean.getOfficialAccount());
    }

    //去掉最后一个字符后解析为整数
    public static int getComplete(){
        // An absent or empty value reads as 0. Otherwise the last character is dropped and the
        // rest parsed, so "85%" becomes 85. A remainder that is not an integer, including the
        // empty remainder of a one-character value, makes parseInt throw NumberFormatException.
        if (TextUtils.isEmpty(UserPrefs.getString2(UserPrefs.complete,""))){
            return 0;
        }else {
            return Integer.parseInt(UserPrefs.getString2(UserPrefs.complete,"").substring(0, UserPrefs.getString2(UserPrefs.complete,"").length() - 1));
        }
    }








    /**
     * Each field goes to its own key, built from a fixed prefix plus channelId and committed one
     * by one, so channels never overwrite each other; powerBean must be non-null, and an empty
     * clew text is skipped by saveString.
     */
    public static void savePowerInfo(String channelId, AllPowerInfoBean.PowerBean powerBean) {
        saveInt(isAuth + channelId, powerBean.getIs_auth());
        saveInt(level + channelId, powerBean.getLevel());
        saveInt(isCandy + channelId, powerBean.getIs_candy());
        saveInt(candyNum + channelId, powerBean.getCandy_num());
        saveInt(levelNum + channelId, powerBean.getLevel_num());
        saveInt(isLimit + channelId, powerBean.getIs_limit());
        saveInt(isWechat + channelId, powerBean.getIs_wechat());
        saveString(powerClew + channelId, powerBean.getClew());
    }
}
