/*
 * Handles the reply to ProfilePresenter.loadAnswer: an EditMyAnsComplete result goes to the view's
 * showEditComplete, while a CommonResponse reply closes the presenter's progress dialog and shows
 * its message as a short toast.
 */
package com.solnetec.lm.profile.edit;

import app.net.ApiCallback;
import app.permission.ToastUtil;

import com.belrovio.net.bean.CommonResponse;
import com.belrovio.net.bean.EditMyAnsComplete;

class AnswerEditCallback extends ApiCallback<EditMyAnsComplete> {
    final ProfilePresenter presenter;

    AnswerEditCallback(ProfilePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(EditMyAnsComplete response) {
        presenter.getView().showEditComplete(response);
        presenter.progressDialog.dismiss();
    }

    @Override
    public void onResponse(CommonResponse value) {
        presenter.progressDialog.dismiss();
        ToastUtil.showShortToast(value.getMsg());
    }
}
