/*
 * Handles the result of the filter dictionary request started by MoreFilterPresenter. Both handled
 * paths first dismiss the presenter's loading dialog. A success then passes the parsed bean to the
 * view, and a response path shows the server message as a toast.
 */
package com.solnetec.lm.morefilter.presenter;

import app.net.ApiCallback;
import app.permission.ToastUtil;

import com.belrovio.net.bean.CommonResponse;
import com.belrovio.net.bean.MoreFilterBean;

class MoreFilterCallback extends ApiCallback<MoreFilterBean> {
    final MoreFilterPresenter presenter;

    MoreFilterCallback(MoreFilterPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(MoreFilterBean entity) {
        // Relies on loadMoreFilter having assigned loadingDialog before the request was sent.
        presenter.loadingDialog.dismiss();
        presenter.getView().showMoreFilter(entity);
    }

    @Override
    public void onResponse(CommonResponse response) {
        presenter.loadingDialog.dismiss();
        ToastUtil.showShortToast(response.getMsg());
    }
}
