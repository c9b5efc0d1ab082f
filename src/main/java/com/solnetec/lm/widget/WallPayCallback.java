/*
 * Reacts to the user-detail reply for a paywall web page. A paid flag of 1 saves two preference
 * markers and routes on through the login router; any other value, or an error reply, backs out of
 * the host activity.
 */
package com.solnetec.lm.widget;

import app.net.ApiCallback;
import app.permission.ToastUtil;
import app.permission.UserPrefs;

import com.belrovio.net.bean.CommonResponse;
import com.belrovio.net.bean.UserDetail;
import com.solnetec.lm.util.LoginRouter;

class WallPayCallback extends ApiCallback<UserDetail> {
    final ProgressWebViewWrap webViewWrap;

    WallPayCallback(ProgressWebViewWrap wrap) {
        webViewWrap = wrap;
    }

    @Override
    public void onSuccess(UserDetail userDetail) {
        if (userDetail.getIsWallPay() == 1) {
            // Both markers are written before navigation starts, so they are already stored when
            // the next screen opens.
            UserPrefs.saveBoolean(UserPrefs.isPayWallJumpToMain, true);
            UserPrefs.saveInt("isWallPay", 1);
            LoginRouter.navigateAfterRegist(webViewWrap.activity);
        } else {
            webViewWrap.activity.onBackPressed();
        }
    }

    @Override
    public void onResponse(CommonResponse response) {
        ToastUtil.showShortToast(response.getMsg());
        // An error reply shows the server message, then leaves the page the same way a non-paid
        // reply does.
        webViewWrap.activity.onBackPressed();
    }
}
