/*
 * Receives the post-list response for one page and passes that page number, the total page count
 * and the records to the view; other responses show their message as a short toast.
 */
package com.solnetec.lm.dating.list;

import app.net.ApiCallback;
import app.permission.ToastUtil;

import com.belrovio.net.bean.CommonResponse;
import com.belrovio.net.bean.FindListBean;

class FindListCallback extends ApiCallback<FindListBean> {
    final DatingListPresenter presenter;
    final int page;

    FindListCallback(DatingListPresenter presenter, int page) {
        this.presenter = presenter;
        this.page = page;
    }

    @Override
    public void onSuccess(FindListBean data) {
        ((com.solnetec.lm.find.list.callback.FindListCallback) presenter.getView()).showFindList(page, data.getTotalPage(), data.getRecordList());
    }

    @Override
    public void onResponse(CommonResponse response) {
        ToastUtil.showShortToast(response.getMsg());
    }
}
