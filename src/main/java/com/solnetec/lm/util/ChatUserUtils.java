/*
 * Connects to the RongIM chat service using a token from UserPrefs, and pushes the current user's
 * profile into RongIM's user cache. connectRongIM stores the listener, and both it and the retry
 * count live in static fields that ReconnectCallback reads. Each retry therefore goes back through
 * connectRongIM, and only the most recently stored listener is notified.
 */
package com.solnetec.lm.util;

import android.net.Uri;

import app.permission.JsonUtil;
import app.permission.LogUtil;
import app.permission.UserPrefs;

import com.belrovio.net.bean.UserDetail;

import io.rong.imkit.RongIM;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imlib.model.UserInfo;

public class ChatUserUtils {

    /**
     * Shared with ReconnectCallback, which increments it on each retried failure and resets it to
     * 0 after the final failure.
     */
    public static int retryCount;

    /**
     * 刷新Rong服务用户信息
     */
    public static void refreshCurrentUserInfo() {
        String lmId = UserPrefs.getLmId2();
        String nickname = UserPrefs.getNickname();
        String headImg = UserPrefs.getUserHeadImage();

        // A null value for any of the three skips the refresh, so a partial profile is not sent;
        // empty strings still pass this check.
        if (lmId == null || nickname == null || headImg == null) {
            return;
        }

        UserInfo userInfo = new UserInfo(lmId, nickname, Uri.parse(headImg));
        UserDetail userDetail = new UserDetail();
        // Gender defaults to -1 when unset and is sent as JSON in the user info's extra field.
        userDetail.setGender(UserPrefs.getInt2(UserPrefs.gender, -1));
        userInfo.setExtra(JsonUtil.toJson(userDetail));

        RongUserInfoManager.getInstance().refreshUserInfoCache(userInfo);
    }

    static ConnectListener connectListener;

    /**
     * @param connectListener 这是connect接口的回调
     */
    public static void connectRongIM(ConnectListener connectListener) {
        ChatUserUtils.connectListener = connectListener;
        LogUtil.error("===count=" + retryCount);
        // A missing token is passed as an empty string rather than skipping the connect.
        String chatToken = UserPrefs.getString2("chatToken", "");
        ReconnectCallback reconnectCallback = new ReconnectCallback();
        RongIM.connect(chatToken, reconnectCallback);
    }

    public interface ConnectListener {
        void onFinalFailure();

        void onSuccess();
    }
}
