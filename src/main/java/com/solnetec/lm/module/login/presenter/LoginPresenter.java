/*
 * Drives the login screen's network calls through ApiRequests, pairing each request with its own
 * callback class. A login call shows a loading dialog, and then the chain runs: login reply,
 * wall-pay check, a chat-token request if needed, user details, and finally the chat connection,
 * after which the view's inputs are set up. The dialog field is shared state: later steps and
 * their callbacks dismiss whichever dialog the last login or sendCode call stored. Every request
 * clears the inherited params map first, so no key from an earlier request is sent along.
 */
package com.solnetec.lm.module.login.presenter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import app.permission.Md5Util;

import app.net.ApiPaths;
import app.request.ApiRequests;
import com.belrovio.base.BasePresenter;
import com.belrovio.net.bean.TokenBean;
import com.belrovio.net.bean.UserDetail;
import com.solnetec.lm.module.login.view.LoginView;
import com.solnetec.lm.util.DialogUtils;

public class LoginPresenter extends BasePresenter<LoginView, ApiRequests> {

    public LoginPresenter(LoginView v, Activity activity) {
        super(v, activity);
    }

    /**
     * Set by sendCode and by both login methods. The callbacks of loginByChatToken,
     * fetchWallPayState, fetchUserDetail and cancelAccount dismiss it without ever setting it, so
     * one of those setting calls must have run first.
     */
    public Dialog dialog;

    @Override
    protected ApiRequests createModel() {
        return new ApiRequests();
    }

    /**
     * 校验手机号是否已注册
     */
    public void checkPhone(String areaCode, String phone) {
        params.clear();
        params.put("areaNumber", areaCode);
        params.put("phone", phone);
        // Sent as a GET with no loading dialog; CheckPhoneCallback reads the payload as a Boolean.
        getModel().getTyped(context, ApiPaths.LOGIN_GET_CODE, params, new CheckPhoneCallback(this), Object.class);
    }

    /**
     * 发送验证码
     */
    public void sendCode(Context act, String phone) {
        dialog = DialogUtils.showLoadingDialog(act);
        params.clear();
        params.put("phone", phone);
        getModel().postTyped(this.context, ApiPaths.RESET_CODE, params, new SendCodeCallback(this), Object.class);
    }

    /**
     * 验证码登录
     */
    public void loginByCode(Context act, String code, String areaName, String areaNumber, String phone) {
        dialog = DialogUtils.showLoadingDialog(act);
        params.clear();
        params.put("code", code);
        params.put("areaName", areaName);
        params.put("areaNumber", areaNumber);
        // loginType 1 marks this as a code login; loginByPassword sends 2 to the same path.
        params.put("loginType", 1);
        params.put("phone", phone);
        getModel().postTyped(this.context, ApiPaths.LOGIN_MODIFY, params, new LoginCodeCallback(this), TokenBean.class);
    }

    /**
     * 密码登录
     */
    public void loginByPassword(Context act, String areaName, String areaNumber, String password, String phone) {
        dialog = DialogUtils.showLoadingDialog(act);
        params.clear();
        params.put("areaName", areaName);
        params.put("areaNumber", areaNumber);
        params.put("loginType", 2);
        // The password goes out as the result of Md5Util.md5, not as typed.
        params.put("password", Md5Util.md5(password));
        params.put("phone", phone);
        getModel().postTyped(this.context, ApiPaths.LOGIN_MODIFY, params, new LoginPasswordCallback(this), TokenBean.class);
    }

    public void loginByChatToken() {
        params.clear();
        getModel().postTyped(this.context, ApiPaths.LOGIN_TRIPARTITE_REGISTER, params, new ChatTokenCallback(this), TokenBean.class);
    }

    public void fetchWallPayState(TokenBean token) {
        params.clear();
        getModel().getTyped(this.context, ApiPaths.PRODUCT_GET_WALL, params, new WallPayCallback(this, token), UserDetail.class);
    }

    public void fetchUserDetail() {
        params.clear();
        getModel().getTyped(this.context, ApiPaths.USER_DETAIL, params, new UserDetailCallback(this), UserDetail.class);
    }

    public void cancelAccount() {
        params.clear();
        getModel().postTyped(this.context, ApiPaths.LOGIN_REVOKE_CANCELLATION, params, new CancelAccountCallback(this), Object.class);
    }
}
