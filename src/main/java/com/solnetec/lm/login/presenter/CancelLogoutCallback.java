/*
 * Handles the reply to the presenter's cancelLogout request by showing a toast: a fixed message
 * from onSuccess, or the response's own message from onResponse.
 */
package com.solnetec.lm.login.presenter;

import app.permission.ToastUtil;

import app.net.ApiCallback;
import com.belrovio.net.bean.CommonResponse;

class CancelLogoutCallback extends ApiCallback<Object> {
   final LoginPresenter presenter;

   CancelLogoutCallback(LoginPresenter presenter) {
      this.presenter = presenter;
   }

   @Override
   public void onSuccess(Object data) {
      ToastUtil.showShortToast("撤销注销成功");
   }

   @Override
   public void onResponse(CommonResponse response) {
      ToastUtil.showShortToast(response.getMsg());
   }
}
