/*
 * Handles the reply to loginByCode's JSON PUT: both paths close the loading dialog, then onSuccess
 * calls the view's showError while onResponse toasts the response message.
 */
package com.solnetec.lm.login.presenter;

import app.permission.ToastUtil;

import app.net.ApiCallback;
import com.belrovio.net.bean.CommonResponse;

class ExitCallback extends ApiCallback<Object> {
   final LoginPresenter presenter;

   ExitCallback(LoginPresenter presenter) {
      this.presenter = presenter;
   }

   @Override
   public void onSuccess(Object data) {
      this.presenter.loadingDialog.dismiss();
      this.presenter.getView().showError();
   }

   @Override
   public void onResponse(CommonResponse response) {
      this.presenter.loadingDialog.dismiss();
      ToastUtil.showShortToast(response.getMsg());
   }
}
