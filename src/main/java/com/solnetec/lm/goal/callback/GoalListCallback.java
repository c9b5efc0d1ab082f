/*
 * Receives the result of the goal list request started by GoalPresenter.loadGoals. Both handlers
 * first dismiss the presenter's loading dialog. onSuccess then hands the GoalListBean to the view,
 * and onResponse shows the response message as a short toast.
 */
package com.solnetec.lm.goal.callback;

import app.net.ApiCallback;
import app.permission.ToastUtil;

import com.belrovio.net.bean.CommonResponse;
import com.belrovio.net.bean.GoalListBean;

class GoalListCallback extends ApiCallback<GoalListBean> {
    final GoalPresenter presenter;

    GoalListCallback(GoalPresenter p) { presenter = p; }

    @Override public void onSuccess(GoalListBean data) {
        presenter.loadingDialog.dismiss();
        presenter.getView().onGoalsLoaded(data);
    }
    @Override public void onResponse(CommonResponse resp) {
        presenter.loadingDialog.dismiss();
        ToastUtil.showShortToast(resp.getMsg());
    }
}
