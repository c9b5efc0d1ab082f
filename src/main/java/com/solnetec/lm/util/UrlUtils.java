/*
 * Builds the URLs for the app's VIP, member and payment pages from stored user data in UserPrefs.
 * It then opens them in MemberActivity when isTrustedHost matches, and in WebActivity otherwise.
 * The matching is substring-based, and gender 0 selects the "male" path while any other value,
 * including a missing one, selects "female".
 */
package com.solnetec.lm.util;

import android.content.Context;
import android.text.TextUtils;

import com.solnetec.lm.my.member.MemberActivity;
import com.solnetec.lm.widget.web.WebActivity;

import app.net.ApiPaths;
import app.permission.UserPrefs;

public class UrlUtils {

    public static String typeCode2001 = "2001";
    public static String typeCode3001 = "3001";
    public static String typeCode7001 = "7001";
    public static String typeCode7002 = "7002";
    public static String typeCode7003 = "7003";
    /**
     * Module type of the member page opened from a dynamic.
     */
    public static String MEMBER_TYPE = typeCode3001;

    public static boolean isTrustedHost(String webUrl){
        // True when any of the fixed fragments appears anywhere in the string, not only in the
        // host part. A null webUrl throws.
        return webUrl.contains("matchhub.example") || webUrl.contains("circleapp.example") || webUrl.contains("https://devhost.example") || webUrl.contains("https://www.matchsite.example") || webUrl.contains("http://192.168");
    }

    public static String buildLevelUrl(){

        int gender = UserPrefs.getInt2("gender",-1);

        String un = "female";

        if(!TextUtils.isEmpty(UserPrefs.getString2("loginBeanPhone","")) && !UserPrefs.getString2("loginBeanPhone","").equals("13800000001")){
            UserPrefs.getString2("loginBeanPhone","").equals("13800000002");
        }

        if(gender == 0){
            un = "male";
        }

        int expCurLvDate = 0;

        // Only a positive stored expiry is used. Otherwise 0 is sent.
        if(UserPrefs.getInt2("levelBeanExpiryDate",0) > 0){
            expCurLvDate = UserPrefs.getInt2("levelBeanExpiryDate",0);
        }

        String areaCode = UserPrefs.getString2("loginBeanAreaNumber","-1");

        // For example, gender 0, level 3, no expiry and area "86" give PAY_VIP_H5 +
        // "male?lv_id=3&exprity_date=0&areaCode=86". A missing level defaults to 1.
        return ApiPaths.PAY_VIP_H5 + un + "?lv_id=" + UserPrefs.getInt2("levelId",1) + "&exprity_date=" + expCurLvDate + "&areaCode=" + areaCode;
    }

    public static String buildMemberUrl(String lmId,String moduleType){
        String un = "female";
        if(UserPrefs.getInt2("gender",-1) == 0){
            un = "male";
        }


        String url;

        // An empty or null lmId is replaced by "noMemberId". A missing level is sent as -1, and
        // moduleType is appended as given.
        if (!TextUtils.isEmpty(lmId)) {

            url = ApiPaths.PAY_INTRODUCE_H5 + un + "?memberId=" + lmId + "&lvid=" + UserPrefs.getInt2("levelId",-1) + "&module_type=" + moduleType;

        } else {

            url = ApiPaths.PAY_INTRODUCE_H5 + un + "?memberId=" + "noMemberId" + "&lvid=" + UserPrefs.getInt2("levelId",-1) + "&module_type=" + moduleType;
        }

        return url;
    }

    public static void openMemberPage(Context context){
        // The refund URL is rebuilt for the check and again for whichever activity opens it.
        if(UrlUtils.isTrustedHost(ApiPaths.PAY_REFUND + "?lmId=" + UserPrefs.getString2(UserPrefs.lmId,""))){
            MemberActivity.start(context,ApiPaths.PAY_REFUND + "?lmId=" + UserPrefs.getString2(UserPrefs.lmId,""));
        }else{
            WebActivity.start(ApiPaths.PAY_REFUND + "?lmId=" + UserPrefs.getString2(UserPrefs.lmId,""),context);
        }

    }


    public static void openProductPage(Context context,String productNo){

        // The product number is appended without encoding.
        String url = ApiPaths.PAY_ANDROID + "?lmId=" + UserPrefs.getString2(UserPrefs.lmId,"")
                + "&productId=" + productNo;

        if(UrlUtils.isTrustedHost(url)){
            MemberActivity.start(context,url);
        }else{
            WebActivity.start(url,context);
        }
    }

}
