/*
 * Handles the chat-token request that LoginPresenter.requestToken sends: on success it stores the
 * chat token in UserPrefs under "chatToken" and moves the login on to fetchUserDetail.
 */
package com.solnetec.lm.login.presenter;

import app.permission.UserPrefs;
import app.permission.ToastUtil;

import app.net.ApiCallback;
import app.net.error.ApiException;
import com.belrovio.net.bean.CommonResponse;
import com.belrovio.net.bean.TokenBean;

class ChatTokenCallback extends ApiCallback<TokenBean> {
   final LoginPresenter presenter;

   ChatTokenCallback(LoginPresenter presenter) {
      this.presenter = presenter;
   }

   @Override
   public void onSuccess(TokenBean data) {
      UserPrefs.saveValue("chatToken", data.getChatToken());
      this.presenter.fetchUserDetail();
   }

   @Override
   public void onResponse(CommonResponse response) {
      // onResponse and onFailure end the login chain here, so they close the loading dialog that
      // the login method opened.
      this.presenter.loadingDialog.dismiss();
      ToastUtil.showShortToast(response.getMsg());
   }

   @Override
   public void onFailure(ApiException exp) {
      this.presenter.loadingDialog.dismiss();
   }
}
