package com.solnetec.lm.group.setting.child.presenter;

import android.app.Dialog;

import app.net.ApiCallback;
import app.net.error.ApiException;
import app.permission.ToastUtil;

import com.belrovio.net.bean.CommonResponse;

/**
 * Every outcome dismisses the dialog opened by changeNickName. Only success hands the row position
 * and new nickname back to the view.
 */
class NickNameCallback extends ApiCallback<Object> {


    final String nickName;
    final int position;
    final Dialog dialog;
    final JoinModePresenter presenter;

    NickNameCallback(JoinModePresenter modePresenter, Dialog d, int i, String str) {
        this.presenter = modePresenter;
        this.dialog = d;
        this.position = i;
        this.nickName = str;
    }

    @Override
    public void onSuccess(Object obj) {
        this.dialog.dismiss();
        this.presenter.getView().showJoinResult(this.position, this.nickName);
    }

    @Override
    public void onResponse(CommonResponse response) {
        this.dialog.dismiss();
        ToastUtil.showShortToast(response.getMsg());
    }

    @Override
    public void onFailure(ApiException e) {
        this.dialog.dismiss();
        ToastUtil.showShortToast(e.getMessage());
    }
}
