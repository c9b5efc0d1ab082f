package com.solnetec.lm.login.presenter3;

import android.app.Activity;

import app.net.ApiPaths;
import app.permission.UserPrefs;
import app.request.ApiRequests;

import com.belrovio.base.BasePresenter;
import com.belrovio.net.bean.TokenBean;
import com.belrovio.net.bean.UserDetail;
import com.solnetec.lm.login.view2.LoginView;

/**
 * Presenter for the login flow; every request reports to its own named callback.
 */
public class LoginPresenter extends BasePresenter<LoginView, ApiRequests> {

    public LoginPresenter(LoginView view, Activity context) {
        super(view, context);
    }

    public void saveImei(String imei) {
        // Overwrites any earlier value stored under "imei".
        UserPrefs.saveValue("imei", imei);
    }

    @Override
    protected ApiRequests createApi() {
        return new ApiRequests();
    }

    /** Requests the chat token; {@link ChatTokenCallback} then loads the user detail. */
    public void fetchChatToken() {
        // params is shared by every request of this presenter. Each call clears it first so no
        // field from a previous request is sent.
        params.clear();
        // A POST request. On success, ChatTokenCallback continues the chain with fetchUserDetail.
        getApi().postTyped(context, ApiPaths.LOGIN_TRIPARTITE_REGISTER, params,
                new ChatTokenCallback(this), TokenBean.class);
    }

    /** Requests a String whose result is not used (see {@link StringResultCallback}). */
    public void fetchImei() {
        params.clear();
        getApi().getTyped(context, ApiPaths.CITY_JSON_URL, params,
                new StringResultCallback(this), String.class);
    }

    /** Wallet-pay enabled flag → login view. */
    public void fetchWalletStatus() {
        params.clear();
        getApi().getTyped(context, ApiPaths.PRODUCT_GET_WALL, params,
                new WalletPayCallback(this), UserDetail.class);
    }

    /** Requests the login tokens. */
    public void fetchToken() {
        params.clear();
        // TokenCallback calls onTokenReady on success and on an error response alike.
        getApi().getTyped(context, ApiPaths.LOGIN_AUTO, params, new TokenCallback(this), TokenBean.class);
    }

    /** User detail → stored, chat session connected → login view. */
    public void fetchUserDetail() {
        params.clear();
        // Last step of the login chain: the detail is stored, chat is connected, then
        // onUserInfoLoaded fires.
        getApi().getTyped(context, ApiPaths.USER_DETAIL, params,
                new UserInfoCallback(this), UserDetail.class);
    }

    /** Revoke a pending account cancellation. */
    public void cancelAccount() {
        params.clear();
        // Sent with an empty params map. The body is parsed only as a plain Object.
        getApi().postTyped(context, ApiPaths.LOGIN_REVOKE_CANCELLATION, params,
                new CancelAccountCallback(this), Object.class);
    }
}
