/*
 * Handles the characteristic list request started by CharacteristicPresenter.loadCharacteristics.
 * Both outcomes first close that presenter's loading dialog; success then passes the result to the
 * view, and the other outcome shows the response message as a toast.
 */
package com.solnetec.lm.register.characteristic.presenter;

import app.net.ApiCallback;
import app.permission.ToastUtil;

import com.belrovio.net.bean.CharacteristicBean;
import com.belrovio.net.bean.CommonResponse;

class CharacteristicListCallback extends ApiCallback<CharacteristicBean> {

    final CharacteristicPresenter presenter;

    CharacteristicListCallback(CharacteristicPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(CharacteristicBean result) {
        presenter.progressDialog.dismiss();
        presenter.getView().onCharacteristicsLoaded(result);
    }

    @Override
    public void onResponse(CommonResponse data) {
        presenter.progressDialog.dismiss();
        ToastUtil.showShortToast(data.getMsg());
    }
}
