/*
 * Ends the submit step. Every outcome dismisses the presenter's loading dialog. Success then
 * reports true to the view, while a non-success response or a failure reports false. The dialog
 * must already have been opened by uploadImages before this callback runs.
 */
package com.solnetec.lm.complaint.presenter;

import app.net.ApiCallback;
import app.net.error.ApiException;

import com.belrovio.net.bean.CommonResponse;

class SubmitCallback extends ApiCallback<Boolean> {
    final ComplaintSubmitPresenter presenter;

    SubmitCallback(ComplaintSubmitPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Boolean data) {
        presenter.loadingDialog.dismiss();
        presenter.getView().onSubmitResult(true);
    }

    @Override
    public void onResponse(CommonResponse response) {
        presenter.loadingDialog.dismiss();
        presenter.getView().onSubmitResult(false);
    }

    @Override
    public void onFailure(ApiException e) {
        presenter.loadingDialog.dismiss();
        presenter.getView().onSubmitResult(false);
    }
}
