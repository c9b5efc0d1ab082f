/*
 * Last network step of login: it saves the fetched user detail and starts the chat connection,
 * leaving the loading dialog open until PermissionCheckCallback reports back.
 */
package com.solnetec.lm.login.presenter;

import app.permission.UserPrefs;
import app.permission.ToastUtil;

import app.net.ApiCallback;
import app.net.error.ApiException;
import com.belrovio.net.bean.CommonResponse;
import com.belrovio.net.bean.UserDetail;
import com.solnetec.lm.util.ChatUserUtils;

class UserDetailCallback extends ApiCallback<UserDetail> {
   final LoginPresenter presenter;

   UserDetailCallback(LoginPresenter presenter) {
      this.presenter = presenter;
   }

   @Override
   public void onSuccess(UserDetail data) {
      UserPrefs.saveUserDetail(data);
      // The shared retry counter is reset so that each new connection attempt starts counting from
      // zero.
      ChatUserUtils.retryCount = 0;
      ChatUserUtils.connectRongIM(new PermissionCheckCallback(this));
   }

   @Override
   public void onResponse(CommonResponse response) {
      this.presenter.loadingDialog.dismiss();
      // Status 10010 calls the view's showLoading instead of toasting the message.
      if (response.getStatus() == 10010) {
         this.presenter.getView().showLoading();
      } else {
         ToastUtil.showShortToast(response.getMsg());
      }

   }

   @Override
   public void onFailure(ApiException exp) {
      this.presenter.loadingDialog.dismiss();
   }
}
