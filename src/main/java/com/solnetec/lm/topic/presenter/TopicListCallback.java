/*
 * Routes the result of one topic list request to the presenter's view. Data goes to onTopicsLoaded
 * with the page that was requested and a total of 1, failures go to onLoadError, and onResponse
 * shows the server's message as a toast.
 */
package com.solnetec.lm.topic.presenter;

import app.net.ApiCallback;
import app.net.error.ApiException;
import app.permission.ToastUtil;

import com.belrovio.net.bean.CommonResponse;
import com.belrovio.net.bean.TopicListChildBean;

import java.util.List;

class TopicListCallback extends ApiCallback<List<TopicListChildBean>> {
    final TopicListPresenter presenter;
    /**
     * The page that was requested; it is only echoed back to the view.
     */
    final int page;

    TopicListCallback(TopicListPresenter presenter, int page) {
        this.presenter = presenter;
        this.page = page;
    }

    @Override
    public void onSuccess(List<TopicListChildBean> data) {
        // 全部话题在一页里
        presenter.getView().onTopicsLoaded(page, 1, data);
    }

    @Override
    public void onResponse(CommonResponse resp) {
        ToastUtil.showShortToast(resp.getMsg());
    }

    @Override
    public void onFailure(ApiException e) {
        presenter.getView().onLoadError(e);
    }
}
