/*
 * Handles the complaint-type request. A successful result with a non-null type list is passed to
 * the view's showComplaintTypes, and otherwise nothing is shown. A non-success response or a
 * failure shows a short toast with the server message or the exception message, or an empty string
 * when either is null.
 */
package com.solnetec.lm.complaint.presenter;

import app.net.ApiCallback;
import app.net.error.ApiException;
import app.permission.ToastUtil;

import com.belrovio.net.bean.CommonResponse;
import com.belrovio.net.bean.ComplaintListBean;

class ComplaintTypeCallback extends ApiCallback<ComplaintListBean> {
    final ComplaintSubmitPresenter presenter;

    ComplaintTypeCallback(ComplaintSubmitPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(ComplaintListBean data) {
        if (data != null && data.getComplaintType() != null) {
            presenter.getView().showComplaintTypes(data.getComplaintType());
        }
    }

    @Override
    public void onResponse(CommonResponse response) {
        ToastUtil.showShortToast(response != null ? response.getMsg() : "");
    }

    @Override
    public void onFailure(ApiException e) {
        ToastUtil.showShortToast(e != null ? e.getMessage() : "");
    }
}
