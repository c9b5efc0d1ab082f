/*
 * Delivers one list page for the recommend and official requests, which both use this class, to
 * the FindView.
 */
package com.solnetec.lm.find.presenter;

import app.permission.ToastUtil;

import com.belrovio.net.bean.CommonResponse;
import com.belrovio.net.bean.FindListBean;

import app.net.ApiCallback;
import app.net.error.ApiException;

class TypeListCallback extends ApiCallback<FindListBean> {
    
    final FindPresenter presenter;
    final int page;

    TypeListCallback(FindPresenter presenter, int page) {
        this.presenter = presenter;
        this.page = page;
    }

    @Override
    public void onSuccess(FindListBean data) {
        // Passes the zero-based page captured in the constructor, not the pageNum sent to the
        // server.
        presenter.getView().showList(page, data.getTotalPage(), data.getRecordList());
    }

    @Override
    public void onResponse(CommonResponse resp) {
        ToastUtil.showShortToast(resp.getMsg());
    }

    @Override
    public void onFailure(ApiException e) {
        // Failures reach the view through onError.
        presenter.getView().onError(e);
    }
}
