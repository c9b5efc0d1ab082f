/*
 * Handles the VIP center request. Either path first dismisses the loading dialog, then onSuccess
 * passes the model to the presenter's view and onResponse shows the response message as a short
 * toast.
 */
package com.solnetec.lm.vip.center.presenter;

import android.app.Dialog;

import app.net.ApiCallback;
import app.permission.ToastUtil;

import com.belrovio.net.bean.CommonResponse;
import com.belrovio.net.bean.VipCenterModel;

class VipCenterCallback extends ApiCallback<VipCenterModel> {
    final VipCenterPresenter presenter;
    final Dialog dialog;

    VipCenterCallback(VipCenterPresenter presenter, Dialog dialog) {
        this.presenter = presenter;
        this.dialog = dialog;
    }

    @Override
    public void onSuccess(VipCenterModel data) {
        dialog.dismiss();
        presenter.getView().showData(data);
    }

    @Override
    public void onResponse(CommonResponse response) {
        dialog.dismiss();
        ToastUtil.showShortToast(response.getMsg());
    }
}
