/*
 * Delivers one page of another user's dynamics, requested by loadPersonalDynamic, to the FindView.
 */
package com.solnetec.lm.find.presenter;

import app.permission.ToastUtil;

import com.belrovio.net.bean.CommonResponse;
import com.belrovio.net.bean.FindListBean;

import app.net.ApiCallback;
import app.net.error.ApiException;

class OtherUserListCallback extends ApiCallback<FindListBean> {
    
    final FindPresenter presenter;
    final int page;

    OtherUserListCallback(FindPresenter presenter, int page) {
        this.presenter = presenter;
        this.page = page;
    }

    @Override
    public void onSuccess(FindListBean data) {
        // page is the zero-based index captured at request time, reported with the server's total
        // page count and records.
        presenter.getView().showList(page, data.getTotalPage(), data.getRecordList());
    }

    @Override
    public void onResponse(CommonResponse resp) {
        ToastUtil.showShortToast(resp.getMsg());
    }

    @Override
    public void onFailure(ApiException e) {
        // Errors are left to the view's onError.
        presenter.getView().onError(e);
    }
}
