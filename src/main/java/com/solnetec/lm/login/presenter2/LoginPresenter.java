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
     * Set by each call that shows a loading dialog, and callbacks dismiss the one shown last.
     * fetchChatToken and fetchUserDetail reuse the dialog from login.
     */
    public Dialog loadingDialog;

    public LoginPresenter(LoginView loginView, Activity activity) {
        super(loginView, activity);
    }

    /**
     * No loading dialog is shown, and the view is updated only through SendSmsCallback.
     */
    public void sendSms(String str, String str2) {
        // params is shared by every request, so each call clears it before filling it.
        this.params.clear();
        this.params.put("areaNumber", str);
        this.params.put("phone", str2);
        getModel().getTyped(activity, ApiPaths.LOGIN_GET_CODE, this.params, new SendSmsCallback(this), Object.class);
    }

    public void bindPhone(Context context, String str, String str2, String str3, String str4) {
        this.loadingDialog = DialogUtils.showLoadingDialog(context);
        BaseRequestBody baseRequestBody = new BaseRequestBody();
        baseRequestBody.setAreaName(str);
        baseRequestBody.setAreaNumber(str2);
        baseRequestBody.setPhone(str3);
        baseRequestBody.setCode(str4);
        // The JSON body goes by PUT. str3 is kept so BindPhoneCallback can store it on success.
        getModel().putJson(activity, ApiPaths.LOGIN_MODIFY_INFO,
                RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), JsonUtil.toJson(baseRequestBody)),
                new BindPhoneCallback(this, str3), Object.class);
    }

    @Override
    protected ApiRequests createModel() {
        return new ApiRequests();
    }

    public void fetchChatToken() {
        this.params.clear();
        getModel().postTyped(activity, ApiPaths.LOGIN_TRIPARTITE_REGISTER, this.params, new ChatTokenCallback(this), TokenBean.class);
    }

    public void fetchUserDetail() {
        this.params.clear();
        getModel().getTyped(activity, ApiPaths.USER_DETAIL, this.params, new UserDetailCallback(this), UserDetail.class);
    }

    /**
     * No loading dialog is shown, and the callback only shows toasts.
     */
    public void cancelDeletion() {
        this.params.clear();
        getModel().postTyped(activity, ApiPaths.LOGIN_REVOKE_CANCELLATION, this.params, new CancelDeletionCallback(this), Object.class);
    }

    /**
     * Order is this call, then the chat token if missing, then user detail, then the chat
     * connection. The dialog stays up until that chain ends.
     */
    public void login(Context context, String str, String str2, String str3, String str4) {
        this.loadingDialog = DialogUtils.showLoadingDialog(context);
        this.params.clear();
        this.params.put("code", str);
        this.params.put("areaName", str2);
        this.params.put("areaNumber", str3);
        this.params.put("loginType", 1);
        this.params.put("phone", str4);
        getModel().postTyped(activity, ApiPaths.LOGIN_MODIFY, this.params, new LoginCallback(this), TokenBean.class);
    }

    public void verifyCode(Context context, String str, String str2, String str3) {
        this.loadingDialog = DialogUtils.showLoadingDialog(context);
        this.params.clear();
        // The second and third arguments swap places in the path. For example, verifyCode(ctx,
        // "a", "b", "c") requests LOGIN_AUTH + "a/c/b", and "b" goes back to the view.
        getModel().postTyped(activity, ApiPaths.LOGIN_AUTH + str + "/" + str3 + "/" + str2,
                this.params, new VerifyCodeCallback(this, str2), Object.class);
    }

    public void requestPasswordReset(Context context, String str) {
        this.loadingDialog = DialogUtils.showLoadingDialog(context);
        this.params.clear();
        this.params.put("phone", str);
        getModel().postTyped(activity, ApiPaths.RESET_CODE, this.params, new FindPasswordCallback(this), Object.class);
    }
}
