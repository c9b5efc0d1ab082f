/*
 * Forwards the result of one hot list page request to the presenter's view, and keeps the page
 * index the request was made for.
 */
package com.solnetec.lm.group.list.presenter;

import app.net.ApiCallback;
import app.net.error.ApiException;
import app.permission.ToastUtil;

import com.belrovio.net.bean.CommonResponse;
import com.belrovio.net.bean.HotGroupChatList;

class HotListCallback extends ApiCallback<HotGroupChatList> {


    /**
     * The zero-based page that was requested, passed back so the view knows which page the result
     * fills.
     */
    final int page;
    final HotListPresenter presenter;

    HotListCallback(HotListPresenter hotListPresenter, int i) {
        this.presenter = hotListPresenter;
        this.page = i;
    }

    @Override
    public void onSuccess(HotGroupChatList groupChatList) {
        // Passes the server's total page count on, which lets the view decide whether more pages
        // remain.
        this.presenter.getView().onListLoaded(this.page, groupChatList.getTotalPage(), groupChatList);
    }

    @Override
    public void onResponse(CommonResponse response) {
        // A non-success response body only produces a toast of its message; the view gets no
        // callback.
        ToastUtil.showShortToast(response.getMsg());
    }

    @Override
    public void onFailure(ApiException e) {
        presenter.getView().onError(e);
    }
}
