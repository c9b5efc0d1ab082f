/*
 * Chooses the next screen after registration or login from profile values in UserPrefs, sending
 * the user to the first unfinished registration step. Once every step is done, it marks the user
 * logged in, fires the service-info, powers and user-detail requests, and opens MainActivity as a
 * fresh task. The two loaders can also be called on their own with a shared ApiRequests.
 */
package com.solnetec.lm.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import app.net.ApiPaths;
import app.permission.ActivityNavigator;
import app.permission.UserPrefs;
import app.request.ApiRequests;

import com.belrovio.net.bean.QueryServiceBean;
import com.belrovio.net.bean.UserDetail;
import com.solnetec.lm.main.activity.MainActivity;
import com.solnetec.lm.regist.paywall.main.activity.PayWallMainActivity;
import com.solnetec.lm.regist.purpose.activity.RegistPurposeActivity;
import com.solnetec.lm.regist.sexandage.activity.SexAndAgeActivity;
import com.solnetec.lm.regist.tag.activity.RegistTagActivity;

import java.util.HashMap;

public class LoginRouter {

    public static void navigateAfterRegist(Context ctx){
        // Checks run in this order and only the first match navigates: a missing birth date or
        // gender (the -1 default counts as missing), then for male users a missing purpose, then a
        // missing characteristic, then isWallPay equal to 0.
        if (TextUtils.isEmpty(UserPrefs.getString2("dob","")) ||
                UserPrefs.getInt2("gender",-1) == -1){
            ActivityNavigator.startActivity(ctx, SexAndAgeActivity.class);
        }else if (UserPrefs.isMale() && TextUtils.isEmpty(UserPrefs.getString2("purposeBeanPurpose",""))){
            ActivityNavigator.startActivity(ctx, RegistPurposeActivity.class);
        }else if (UserPrefs.isMale() && TextUtils.isEmpty(UserPrefs.getString2("characteristic",""))){
            ActivityNavigator.startActivity(ctx, RegistTagActivity.class);
        }else if (UserPrefs.getInt2("isWallPay",-1) == 0){
            ActivityNavigator.startActivity(ctx, PayWallMainActivity.class);
        }else {
            UserPrefs.saveInt("registStep",0);
            UserPrefs.saveBoolean("isLogin",true);
            ApiRequests apiRequests = new ApiRequests();
            // Only this branch casts, so ctx must be an Activity once registration is complete, or
            // a ClassCastException follows.
            Activity activity = (Activity) ctx;
            loadServiceInfo(apiRequests, activity);
            new VipPermissionChecker(activity).loadPowers();
            loadUserDetail(apiRequests, activity);
            Intent i = new Intent(ctx, MainActivity.class);
            // NEW_TASK together with CLEAR_TASK removes every activity in the current task, so
            // pressing back from MainActivity does not return to the registration screens.
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            ctx.startActivity(i);
        }
    }

    /**
     * Sends an empty parameter map, and the response, parsed as UserDetail, goes to
     * UserDetailCallback.
     */
    public static void loadUserDetail(ApiRequests apiRequests, final Activity activity) {
        HashMap<String, Object> params = new HashMap<>();
        apiRequests.getTyped(activity, ApiPaths.USER_DETAIL, params, new UserDetailCallback(), UserDetail.class);
    }

    public static void loadServiceInfo(ApiRequests apiRequests, final Activity activity) {
        HashMap<String, Object> params = new HashMap<>();
        apiRequests.getTyped(activity, ApiPaths.CUSTOMER_SERVICE_GET, params, new ServiceInfoCallback(), QueryServiceBean.class);
    }
}
