/*
 * Handles the engagement detail request. Success dismisses the loading dialog opened by
 * loadEngagement and passes the detail to showEngagement. A non-success response also dismisses
 * the dialog and toasts the server message.
 */
package com.solnetec.lm.engagement.list.presenter;

import app.net.ApiCallback;
import app.permission.ToastUtil;

import com.belrovio.net.bean.CommonResponse;
import com.belrovio.net.bean.EngagementListChildBean;

class EngagementDetailCallback extends ApiCallback<EngagementListChildBean> {
    final EngagementPresenter presenter;

    EngagementDetailCallback(EngagementPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(EngagementListChildBean data) {
        presenter.loadingDialog.dismiss();
        presenter.getView().showEngagement(data);
    }

    @Override
    public void onResponse(CommonResponse response) {
        presenter.loadingDialog.dismiss();
        ToastUtil.showShortToast(response.getMsg());
    }
}
