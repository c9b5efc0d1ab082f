/*
 * Delivers one page of visitor records to LookMeView. It passes along the zero-based page number
 * LookMePresenter was asked for, together with the page count, total and records from the reply.
 * An ApiException failure is forwarded to the view, while a server message is only toasted.
 */
package com.solnetec.lm.lookme.list;

import app.net.ApiCallback;
import app.net.error.ApiException;
import app.permission.ToastUtil;

import com.belrovio.net.bean.CommonResponse;
import com.belrovio.net.bean.LookMeBean;

/**
 * API callback to load look me list
 */
class LookMeListCallback extends ApiCallback<LookMeBean>  {

    final LookMePresenter presenter;

    final int page;

    LookMeListCallback(LookMePresenter presenter, int page) {
        this.presenter = presenter;
        this.page = page;
    }

    @Override
    public void onSuccess(LookMeBean data) {

        presenter.getView().showList(page, data.getTotalPage(), data.getTotal(), data.getRecordList());
    }

    @Override
    public void onResponse(CommonResponse result) {
        ToastUtil.showShortToast(result.getMsg());
    }

    @Override
    public void onFailure(ApiException e) {

        presenter.getView().showFailure(e);
    }
}
