/*
 * Delivers a followed-list page to the FindView; loadAttentions creates it with the zero-based
 * page it requested.
 */
package com.solnetec.lm.find.presenter;

import app.permission.ToastUtil;

import com.belrovio.net.bean.CommonResponse;
import com.belrovio.net.bean.FindListBean;

import app.net.ApiCallback;
import app.net.error.ApiException;

class FollowListCallback extends ApiCallback<FindListBean> {
    
    final FindPresenter presenter;
    final int page;

    FollowListCallback(FindPresenter presenter, int page) {
        this.presenter = presenter;
        this.page = page;
    }

    @Override
    public void onSuccess(FindListBean data) {
        presenter.getView().showList(page, data.getTotalPage(), data.getRecordList());
    }

    @Override
    public void onResponse(CommonResponse resp) {
        // Any CommonResponse ApiCallback passes here has its message shown as a short toast.
        ToastUtil.showShortToast(resp.getMsg());
    }

    @Override
    public void onFailure(ApiException e) {
        // Failures go to the view, not a toast, unlike the like callbacks.
        presenter.getView().onError(e);
    }
}
