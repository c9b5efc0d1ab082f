package com.solnetec.lm.engagement.list.data;

import app.net.ApiCallback;
import app.net.error.ApiException;

import com.belrovio.net.bean.EngagementListBean;

// --- 列表回调 ---
class EngagementPageCallback extends ApiCallback<EngagementListBean> {
    final EngagementPresenter presenter;

    final Integer pageNum;

    /**
     * pageNum is the zero-based page the caller asked for. It is passed back unchanged, although
     * the request itself sent pageNum + 1.
     */
    EngagementPageCallback(EngagementPresenter presenter, Integer pageNum) {
        this.presenter = presenter;
        this.pageNum = pageNum;
    }

    @Override
    public void onSuccess(EngagementListBean data) {
        presenter.getView().showEngagements(pageNum, data.getTotalPage(), data.getRecordList());
    }

    @Override
    public void onFailure(ApiException exception) {
        presenter.getView().showError(exception);
    }
}
