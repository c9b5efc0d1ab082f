/*
 * Receives the engagement-type list requested by EngagementTypePresenter, closes that presenter's
 * loading dialog on either outcome, and then either hands the list to the view or toasts the
 * response message.
 */
package com.solnetec.lm.engagement.type;

import app.net.ApiCallback;
import app.permission.ToastUtil;

import com.belrovio.net.bean.CommonResponse;
import com.belrovio.net.bean.EngagementType;
import com.solnetec.lm.engagement.typeview.EngagementTypeView;

import java.util.List;

class EngagementTypeCallback extends ApiCallback<List<EngagementType>> {
    final EngagementTypePresenter presenter;

    EngagementTypeCallback(EngagementTypePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(List<EngagementType> engagementTypes) {
        // The dialog is read from the presenter when the callback runs, so it closes the one the
        // latest load opened.
        presenter.loadingDialog.dismiss();
        ((EngagementTypeView)presenter.getView()).showEngagementTypes(engagementTypes);
    }

    @Override
    public void onResponse(CommonResponse response) {
        presenter.loadingDialog.dismiss();
        ToastUtil.showShortToast(response.getMsg());
    }
}
