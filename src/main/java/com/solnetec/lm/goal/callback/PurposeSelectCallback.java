/*
 * Handles the reply to GoalPresenter.selectPurpose. On success it dismisses the dialog, stores the
 * purpose text under "purposeBeanPurpose" in UserPrefs, and calls onGoalTabSelected with the
 * constant 3. onResponse toasts the message instead.
 */
package com.solnetec.lm.goal.callback;

import app.net.ApiCallback;
import app.permission.ToastUtil;
import app.permission.UserPrefs;

import com.belrovio.net.bean.CommonResponse;
import com.belrovio.net.bean.PurposeBean;

class PurposeSelectCallback extends ApiCallback<Object> {
    final PurposeBean purpose;
    final GoalPresenter presenter;

    PurposeSelectCallback(GoalPresenter p, PurposeBean b) { presenter = p; purpose = b; }

    @Override public void onSuccess(Object data) {
        presenter.loadingDialog.dismiss();
        UserPrefs.saveString("purposeBeanPurpose", purpose.getPurpose());
        presenter.getView().onGoalTabSelected(3);
    }
    @Override public void onResponse(CommonResponse resp) {
        presenter.loadingDialog.dismiss();
        ToastUtil.showShortToast(resp.getMsg());
    }
}
