/*
 * Handles the reply to a profile-tag save request. Either outcome dismisses the loading dialog
 * first. On success, the UserDetail that was sent goes to the presenter's view together with the
 * server result. A CommonResponse body instead shows its message as a short toast.
 */
package com.solnetec.lm.editdata.presenter;

import android.app.Dialog;

import app.net.ApiCallback;
import app.permission.ToastUtil;

import com.belrovio.net.bean.CommonResponse;
import com.belrovio.net.bean.EditMyDataComplete;
import com.belrovio.net.bean.UserDetail;

class EditDataCallback extends ApiCallback<EditMyDataComplete> {
    final EditDataPresenter presenter;
    final Dialog progressDialog;
    /**
     * This is the same object the presenter serialized, so its tags already carry the type set
     * before sending.
     */
    final UserDetail detail;

    EditDataCallback(EditDataPresenter presenter, Dialog progressDialog, UserDetail detail) {
        this.presenter = presenter;
        this.progressDialog = progressDialog;
        this.detail = detail;
    }

    @Override
    public void onSuccess(EditMyDataComplete result) {
        progressDialog.dismiss();
        presenter.getView().showEditDataComplete(detail, result);
    }

    @Override
    public void onResponse(CommonResponse body) {
        progressDialog.dismiss();
        ToastUtil.showShortToast(body.getMsg());
    }
}
