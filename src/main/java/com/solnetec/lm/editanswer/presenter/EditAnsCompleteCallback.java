/*
 * Handles the reply to EditAnswerPresenter.submitAnswer. Both outcomes dismiss the presenter's
 * loading dialog first; then a success hands the EditMyAnsComplete result to the view's
 * onAnswerEdited, while a CommonResponse reply shows its message as a short toast.
 */
package com.solnetec.lm.editanswer.presenter;

import app.net.ApiCallback;
import app.permission.ToastUtil;

import com.belrovio.net.bean.CommonResponse;
import com.belrovio.net.bean.EditMyAnsComplete;

class EditAnsCompleteCallback extends ApiCallback<EditMyAnsComplete> {
    final EditAnswerPresenter presenter;

    EditAnsCompleteCallback(EditAnswerPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(EditMyAnsComplete data) {
        presenter.loadingDialog.dismiss();
        presenter.getView().onAnswerEdited(data);
    }

    @Override
    public void onResponse(CommonResponse response) {
        presenter.loadingDialog.dismiss();
        ToastUtil.showShortToast(response.getMsg());
    }
}
