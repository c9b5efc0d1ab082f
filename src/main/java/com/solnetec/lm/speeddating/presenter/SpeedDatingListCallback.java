/*
 * Delivers one page of the user list to SpeedDatingView. A success passes the requested page
 * index, the total page count and the records. A response message is shown as a toast, and a
 * failure is forwarded to the view's showError.
 */
package com.solnetec.lm.speeddating.presenter;

import app.net.ApiCallback;
import app.net.error.ApiException;
import app.permission.ToastUtil;

import com.belrovio.net.bean.CommonResponse;
import com.belrovio.net.bean.SpeedDatingListBean;

class SpeedDatingListCallback extends ApiCallback<SpeedDatingListBean> {
    final SpeedDatingListPresenter presenter;
    /**
     * This is the zero-based page from loadList, not the one-based pageNum sent to the server, so
     * the view gets back the index it asked for.
     */
    final int page;

    SpeedDatingListCallback(SpeedDatingListPresenter presenter, int page) {
        this.presenter = presenter;
        this.page = page;
    }

    @Override
    public void onSuccess(SpeedDatingListBean entity) {
        presenter.getView().showList(page, entity.getTotalPage(), entity.getRecordList());
    }

    @Override
    public void onResponse(CommonResponse response) {
        ToastUtil.showShortToast(response.getMsg());
    }

    @Override
    public void onFailure(ApiException apiException) {
        presenter.getView().showError(apiException);
    }
}
