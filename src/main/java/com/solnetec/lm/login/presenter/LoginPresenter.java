/*
 * Sends login-related requests for a LoginView and chains their callbacks. Password login goes to
 * LoginTokenCallback, which stores the token and then calls fetchUserDetail directly, or first
 * calls requestToken to get a chat token. UserDetailCallback then saves the user and connects
 * chat. Each login method opens loadingDialog, and the callbacks close it, so the dialog must be
 * shown before any callback that dismisses it runs. Every request reuses the inherited params map
 * and clears it first.
 */
package com.solnetec.lm.login.presenter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import app.permission.JsonUtil;
import app.permission.Md5Util;

import com.belrovio.base.BasePresenter;
import com.belrovio.net.bean.BaseRequestBody;
import com.belrovio.net.bean.TokenBean;
import com.belrovio.net.bean.UserDetail;
import com.solnetec.lm.login.contract.LoginView;
import com.solnetec.lm.util.DialogUtils;

import app.net.ApiPaths;
import app.request.ApiRequests;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class LoginPresenter extends BasePresenter<LoginView, ApiRequests> {
   /**
    * Set by each login method; the callbacks in this package dismiss it directly.
    */
   Dialog loadingDialog;


   public LoginPresenter(LoginView view, Activity activity) {
      super(view, activity);
   }

   @Override
   protected ApiRequests createRequests() {
      return new ApiRequests();
   }

   public void requestToken() {
      this.params.clear();
      this.getRequests().postTyped(this.activity, ApiPaths.LOGIN_TRIPARTITE_REGISTER, this.params, new ChatTokenCallback(this), TokenBean.class);
   }

   public void fetchUserDetail() {
      this.params.clear();
      this.getRequests().getTyped(this.activity, ApiPaths.USER_DETAIL, this.params, new UserDetailCallback(this), UserDetail.class);
   }

   public void cancelLogout() {

      this.params.clear();
      this.getRequests().postTyped(this.activity, ApiPaths.LOGIN_REVOKE_CANCELLATION, this.params, new CancelLogoutCallback(this), Object.class);
   }

   public void loginByPassword(Context mContext,String areaName, String areaNumber, String password, String phone) {
      this.loadingDialog = DialogUtils.showLoadingDialog(mContext);
      this.params.clear();
      this.params.put("areaName", areaName);
      this.params.put("areaNumber", areaNumber);
      // loginType is sent as the literal 2, and the password is sent only as its MD5 hash.
      this.params.put("loginType", 2);
      this.params.put("password", Md5Util.md5(password));
      this.params.put("phone", phone);
      this.getRequests().postTyped(this.activity, ApiPaths.LOGIN_MODIFY, this.params, new LoginTokenCallback(this), TokenBean.class);
   }

   public void resetPassword(Context mContext, String password, String phone) {
      this.loadingDialog = DialogUtils.showLoadingDialog(mContext);
      this.params.clear();
      // The phone and hashed password travel in the URL path, appended to the base path with a
      // slash between them; the body params stay empty.
      this.getRequests().postTyped(this.activity, ApiPaths.LOGIN_MODIFY_PASSWORD + phone + "/" + Md5Util.md5(password), this.params, new LogoutCallback(this), Object.class);
   }

   public void loginByCode(Context mContext, String code, String password, String phone) {
      this.loadingDialog = DialogUtils.showLoadingDialog(mContext);
      BaseRequestBody baseRequestBody = new BaseRequestBody();
      baseRequestBody.setCode(code);
      baseRequestBody.setPhone(phone);
      baseRequestBody.setPassword(Md5Util.md5(password));
      baseRequestBody.setPlatform("android");
      // The body is the BaseRequestBody serialized to JSON and sent as a PUT with this UTF-8 JSON
      // media type, not through params.
      MediaType mediaType = MediaType.parse("application/json;charset=UTF-8");
      String json = JsonUtil.toJson(baseRequestBody);
      this.getRequests().putJson(this.activity, ApiPaths.LOGIN_AUTH, RequestBody.create(mediaType, json), new ExitCallback(this), Object.class);
   }
}
