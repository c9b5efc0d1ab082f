package com.solnetec.lm.engagement.list.data;

import app.net.ApiCallback;
import app.net.error.ApiException;

import com.belrovio.net.bean.EngagementListBean;

// --- 列表回调 ---
class EngagementPageCallback extends ApiCallback<EngagementListBean> {
    final EngagementPresenter presenter;

    final Integer pageNum;
    final int load;

    /**
     * pageNum is the zero-based page the caller asked for. It is passed back unchanged, although
     * the request itself sent pageNum + 1. load is the first-page load the request belongs to;
     * once a newer one has started, the answer is dropped.
     */
    EngagementPageCallback(EngagementPresenter presenter, Integer pageNum, int load) {
        this.presenter = presenter;
        this.pageNum = pageNum;
        this.load = load;
    }

    @Override
    public void onSuccess(EngagementListBean data) {
        if (load != presenter.firstPageLoads) return;
        presenter.getView().showEngagements(pageNum, data.getTotalPage(), data.getRecordList());
    }

    @Override
    public void onFailure(ApiException exception) {
        if (load != presenter.firstPageLoads) return;
        presenter.getView().showError(exception);
    }
}
