/*
 * Reads the result of the register phone check. Only 3.0 lets registration continue through
 * onRegisterPhoneChecked; any other value shows a fixed toast and leaves the view untouched.
 */
package com.solnetec.lm.phone.register;

import app.net.ApiCallback;
import app.permission.ToastUtil;

import com.belrovio.net.bean.CommonResponse;

class PhoneRegisterCheckCallback extends ApiCallback<Object> {
  final AreaPhonePresenter presenter;

  final String phone;

  final String code;

  final String areaNumber;

  PhoneRegisterCheckCallback(AreaPhonePresenter presenter, String phone, String code,
      String areaNumber) {
    this.presenter = presenter;
    this.phone = phone;
    this.code = code;
    this.areaNumber = areaNumber;
  }

  @Override
  public void onSuccess(Object object) {
    presenter.loadingDialog.dismiss();
    Double result = (Double)object;
    if (result == 3.0){
      presenter.getView().onRegisterPhoneChecked(phone,code,areaNumber);
    }else {
      ToastUtil.showShortToast("该手机号已被注册，请更换其他手机号");
    }
  }

  /**
   * Both this method and onSuccess dismiss the loading dialog, so whichever path ends the request
   * clears it.
   */
  @Override
  public void onResponse(CommonResponse response) {
    presenter.loadingDialog.dismiss();
    ToastUtil.showShortToast(response.getMsg());
  }
}
