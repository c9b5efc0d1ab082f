/*
 * Reads the result of the login phone check. A numeric 1.0 sends the view to the reset path, and
 * any other value sends it to the login path. Phone, code and area number are passed through
 * unchanged.
 */
package com.solnetec.lm.phone.register;

import app.net.ApiCallback;
import app.permission.ToastUtil;

import com.belrovio.net.bean.CommonResponse;

class PhoneCheckCallback extends ApiCallback<Object> {
  final AreaPhonePresenter presenter;

  final String phone;

  final String code;

  final String areaNumber;

  PhoneCheckCallback(AreaPhonePresenter presenter, String phone, String code, String areaNumber) {
    this.presenter = presenter;
    this.phone = phone;
    this.code = code;
    this.areaNumber = areaNumber;
  }

  @Override
  public void onSuccess(Object object) {
    presenter.loadingDialog.dismiss();
    // The untyped result is cast to Double, so the response body must be a number.
    Double result = (Double)object;
    if (result == 1.0){
      presenter.getView().onResetPhoneChecked(phone,code,areaNumber);
    }else {
      presenter.getView().onLoginPhoneChecked(phone, code, areaNumber);
    }
  }

  @Override
  public void onResponse(CommonResponse response) {
    presenter.loadingDialog.dismiss();
    ToastUtil.showShortToast(response.getMsg());
  }
}
