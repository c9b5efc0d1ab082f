/*
 * Handles the goal list request from PurposePresenter.loadGoalList. Both outcomes close the
 * loading dialog first; success then hands the list to the view, and the other outcome shows the
 * response message as a toast.
 */
package com.solnetec.lm.register.purpose.presenter;

import app.net.ApiCallback;
import app.permission.ToastUtil;

import com.belrovio.net.bean.CommonResponse;
import com.belrovio.net.bean.GoalListBean;

class GoalListCallback extends ApiCallback<GoalListBean> {

    final PurposePresenter presenter;

    GoalListCallback(PurposePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(GoalListBean result) {
        presenter.progressDialog.dismiss();
        presenter.getView().onGoalListLoaded(result);
    }

    @Override
    public void onResponse(CommonResponse data) {
        presenter.progressDialog.dismiss();
        ToastUtil.showShortToast(data.getMsg());
    }
}
