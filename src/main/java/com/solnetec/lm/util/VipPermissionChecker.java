/*
 * Reads the per-power limits cached in UserPrefs and blocks features the user may not use yet.
 * loadPowers fetches the settings, which PowerInfoCallback stores. checkVipPermission later
 * compares them with the user's level and verification flags and shows the matching dialog.
 */
package com.solnetec.lm.util;

import android.app.Activity;

import app.net.ApiPaths;
import app.permission.UserPrefs;
import app.request.ApiRequests;

import com.belrovio.net.bean.AllPowerInfoBean;
import com.solnetec.lm.my.authentication.dialogactivity.VipDialogActivity;
import com.solnetec.lm.widget.dialog.NoRealManAuthDialog;
import com.solnetec.lm.widget.dialog.PublishEngagementDialog;

import java.util.HashMap;
import java.util.Map;

public class VipPermissionChecker {

    private Activity activity;
    private ApiRequests requester;
    /**
     * Always empty; sent as the body of the POWER_INFO request.
     */
    private Map<String, Object> params;

    public static String power1003 = "1003";
    public static String power1002 = "1002";
    public static String power5001 = "5001";
    public static String power5002 = "5002";
    public static String power5003 = "5003";
    public static String power5004 = "5004";
    public static String power2001 = "2001";
    public static String power2002 = "2002";
    public static String power3001 = "3001";
    public static String power3002 = "3002";
    public static String power4001 = "4001";
    public static String power4002 = "4002";
    public static String power2004 = "2004";
    public static String power4003 = "4003";

    /**
     * Secret chat powers under the names SecretChatDetailsActivity uses: private chat, comment and
     * like (5001, 5003, 5004; 5002 is publishing).
     */
    public static String PRIVATE_CHAT_POWER = power5001;
    public static String COMMENT_POWER = power5003;
    public static String LIKE_POWER = power5004;
    // 速配：按地区搜索（同切换城市）、帮我约ta、获取微信
    public static String locationPower = power2004;
    /**
     * These aliases use codes 1002 and 1003, which differ from the secret-chat PRIVATE_CHAT_POWER
     * (5001).
     */
    public static String PERMISSION_PRIVATE_CHAT = power1002;
    public static String PERMISSION_GET_WECHAT = power1003;

    public VipPermissionChecker(Activity ctx) {
        this.activity = ctx;
        requester = new ApiRequests();
        params = new HashMap<String, Object>();
    }

    /**
     * A missing value reads as -1, so an unset flag counts as not verified; only a stored 1
     * passes.
     */
    public static boolean isRealNameVerified() {
        return UserPrefs.getInt2("authenticationBeanRealmanauthVerified", -1) == 1;
    }

    public static boolean isWechatVerified() {
        return UserPrefs.getInt2("authenticationBeanWechatauthVerified", -1) == 1;
    }

    public void loadPowers() {
        requester.postTyped(activity, ApiPaths.POWER_INFO, params, new PowerInfoCallback(this), AllPowerInfoBean.class);
    }

    /**
     * Tests run in order and only the first failure shows a dialog: the level limit, then
     * real-name verification, then WeChat verification. Example: with the isLimit flag 1 for 1002,
     * user level 1 and required level 2, 1 < 2 opens VipDialogActivity type 1 for 1002 and returns
     * false. With both levels unset, -1 < -1 is false and the check passes.
     */
    public boolean checkVipPermission(String powerId) {
        boolean canExecute = true;
        if(UserPrefs.getInt2(UserPrefs.isLimit + powerId, -1) == 1 && UserPrefs.getInt2("levelBeanLevel", -1) < UserPrefs.getInt2(UserPrefs.level + powerId, -1)){
            VipDialogActivity.start(activity, 1, powerId);
            canExecute = false;
        } else if (UserPrefs.getInt2(UserPrefs.isAuth + powerId, -1) == 1 && !isRealNameVerified()) {
            // Male users get NoRealManAuthDialog, and other users get VipDialogActivity type 2
            // with no power id.
            if (UserPrefs.isMale()) {
                new NoRealManAuthDialog(activity);
            }else {
                VipDialogActivity.start(activity, 2, "");
            }
            canExecute = false;
        } else if(UserPrefs.getInt2(UserPrefs.isWechat + powerId, -1) == 1  && !isWechatVerified()){
            new PublishEngagementDialog(activity, 2,"").show();
            canExecute = false;
        }
        return canExecute;
    }

}
