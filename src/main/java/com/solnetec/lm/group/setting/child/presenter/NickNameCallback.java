/*
 * Ends a nickname update request and keeps the values needed to report a success back to the view.
 */
package com.solnetec.lm.group.setting.child.presenter;

import android.app.Dialog;

import app.net.ApiCallback;
import app.net.error.ApiException;
import app.permission.ToastUtil;

import com.belrovio.net.bean.CommonResponse;

/**
 * Every outcome dismisses the dialog opened by changeNickName. Only success hands the edit type
 * and new nickname back to the view.
 */
class NickNameCallback extends ApiCallback<Object> {


    /**
     * Captured when the request is made, so the view receives the nickname that was sent, not
     * whatever the field holds later.
     */
    final String nickName;
    final int editType;
    final Dialog dialog;
    final JoinModePresenter presenter;

    NickNameCallback(JoinModePresenter presenter, Dialog dialog, int editType, String nickName) {
        this.presenter = presenter;
        this.dialog = dialog;
        this.editType = editType;
        this.nickName = nickName;
    }

    @Override
    public void onSuccess(Object obj) {
        // The response payload is ignored; success alone confirms the change.
        this.dialog.dismiss();
        this.presenter.getView().showJoinResult(this.editType, this.nickName);
    }

    @Override
    public void onResponse(CommonResponse response) {
        this.dialog.dismiss();
        // A non-success response shows the server's message and does not call the view.
        ToastUtil.showShortToast(response.getMsg());
    }

    @Override
    public void onFailure(ApiException e) {
        this.dialog.dismiss();
        ToastUtil.showShortToast(e.getMessage());
    }
}
