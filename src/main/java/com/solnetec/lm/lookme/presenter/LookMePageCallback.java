/*
 * Routes one visitor-page reply to the view. Success sends the requested page index with the total
 * page count, the total and the records. A CommonResponse body shows a toast, and a failure passes
 * the ApiException to showFailure.
 */
package com.solnetec.lm.lookme.presenter;

import app.net.ApiCallback;
import app.net.error.ApiException;
import app.permission.ToastUtil;

import com.belrovio.net.bean.CommonResponse;
import com.belrovio.net.bean.LookMeBean;

class LookMePageCallback extends ApiCallback<LookMeBean> {
    final LookMePresenter presenter;
    final int page;

    LookMePageCallback(LookMePresenter presenter, int page) {
        this.presenter = presenter;
        this.page = page;
    }

    @Override
    public void onSuccess(LookMeBean data) {
        presenter.getView().showPage(page, data.getTotalPage(), data.getTotal(), data.getRecordList());
    }

    @Override
    public void onResponse(CommonResponse body) {
        ToastUtil.showShortToast(body.getMsg());
    }

    @Override
    public void onFailure(ApiException e) {
        presenter.getView().showFailure(e);
    }
}
