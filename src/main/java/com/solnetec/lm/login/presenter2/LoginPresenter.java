/*
 * Issues the login screen's network requests through the ApiRequests model and hands each reply to
 * a one-shot callback that reports to the LoginView. All requests share the inherited params map,
 * so each method clears it before filling it. Login runs as a chain: login, then fetchChatToken
 * when the reply has no chat token, then fetchUserDetail, then the chat connection. One loading
 * dialog is kept in loadingDialog from the start of that chain to its end.
 */
package com.solnetec.lm.login.presenter2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import app.net.ApiPaths;
import app.permission.JsonUtil;
import app.request.ApiRequests;

import com.belrovio.base.BasePresenter;
import com.belrovio.net.bean.BaseRequestBody;
import com.belrovio.net.bean.TokenBean;
import com.belrovio.net.bean.UserDetail;
import com.solnetec.lm.login.view.LoginView;
import com.solnetec.lm.util.DialogUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Presenter for login operations including phone auth, SMS, token fetch, and user detail.
 */
public class LoginPresenter extends BasePresenter<LoginView, ApiRequests> {

    /**
     * Set by login, verifyCode, requestPasswordReset and bindPhone, and dismissed by their
     * callbacks. sendSms and cancelDeletion never set it, and their callbacks never read it.
     */
    public Dialog loadingDialog;

    public LoginPresenter(LoginView loginView, Activity activity) {
        super(loginView, activity);
    }

    /**
     * Opens no dialog; SendSmsCallback reports to the view when the reply arrives.
     */
    public void sendSms(String areaNumber, String phone) {
        this.params.clear();
        this.params.put("areaNumber", areaNumber);
        this.params.put("phone", phone);
        getModel().getTyped(activity, ApiPaths.LOGIN_GET_CODE, this.params, new SendSmsCallback(this), Object.class);
    }

    public void bindPhone(Context context, String areaName, String areaNumber, String phone, String code) {
        this.loadingDialog = DialogUtils.showLoadingDialog(context);
        BaseRequestBody baseRequestBody = new BaseRequestBody();
        baseRequestBody.setAreaName(areaName);
        baseRequestBody.setAreaNumber(areaNumber);
        baseRequestBody.setPhone(phone);
        baseRequestBody.setCode(code);
        // The JSON body goes by PUT. phone is kept so BindPhoneCallback can store it on success.
        getModel().putJson(activity, ApiPaths.LOGIN_MODIFY_INFO,
                RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), JsonUtil.toJson(baseRequestBody)),
                new BindPhoneCallback(this, phone), Object.class);
    }

    @Override
    protected ApiRequests createModel() {
        return new ApiRequests();
    }

    /**
     * Opens no dialog, yet ChatTokenCallback dismisses loadingDialog, so this expects the dialog
     * that login opened to still be held there. The POST sends no parameters.
     */
    public void fetchChatToken() {
        this.params.clear();
        getModel().postTyped(activity, ApiPaths.LOGIN_TRIPARTITE_REGISTER, this.params, new ChatTokenCallback(this), TokenBean.class);
    }

    /**
     * Same expectation as fetchChatToken: UserDetailCallback or CheckCallback closes the login
     * dialog.
     */
    public void fetchUserDetail() {
        this.params.clear();
        getModel().getTyped(activity, ApiPaths.USER_DETAIL, this.params, new UserDetailCallback(this), UserDetail.class);
    }

    public void cancelDeletion() {
        this.params.clear();
        getModel().postTyped(activity, ApiPaths.LOGIN_REVOKE_CANCELLATION, this.params, new CancelDeletionCallback(this), Object.class);
    }

    public void login(Context context, String code, String areaName, String areaNumber, String phone) {
        this.loadingDialog = DialogUtils.showLoadingDialog(context);
        this.params.clear();
        this.params.put("code", code);
        this.params.put("areaName", areaName);
        this.params.put("areaNumber", areaNumber);
        // loginType is sent as the integer 1.
        this.params.put("loginType", 1);
        this.params.put("phone", phone);
        getModel().postTyped(activity, ApiPaths.LOGIN_MODIFY, this.params, new LoginCallback(this), TokenBean.class);
    }

    /**
     * The code travels in the URL path, so params stays empty. Example: areaNumber "86", phone
     * "555" and code "1234" give LOGIN_AUTH followed directly by "86/555/1234".
     */
    public void verifyCode(Context context, String areaNumber, String code, String phone) {
        this.loadingDialog = DialogUtils.showLoadingDialog(context);
        this.params.clear();
        // The path puts the phone before the code, the reverse of the argument order. The code
        // goes back to the view.
        getModel().postTyped(activity, ApiPaths.LOGIN_AUTH + areaNumber + "/" + phone + "/" + code,
                this.params, new VerifyCodeCallback(this, code), Object.class);
    }

    public void requestPasswordReset(Context context, String phone) {
        this.loadingDialog = DialogUtils.showLoadingDialog(context);
        this.params.clear();
        this.params.put("phone", phone);
        getModel().postTyped(activity, ApiPaths.RESET_CODE, this.params, new FindPasswordCallback(this), Object.class);
    }
}
