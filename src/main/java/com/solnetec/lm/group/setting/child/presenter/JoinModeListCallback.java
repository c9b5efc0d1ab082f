/*
 * Ends a join type dictionary request. Every outcome closes the loading dialog opened by
 * loadJoinTypes, and only success passes the data to the view.
 */
package com.solnetec.lm.group.setting.child.presenter;

import android.app.Dialog;

import app.net.ApiCallback;
import app.net.error.ApiException;
import app.permission.ToastUtil;

import com.belrovio.net.bean.CommonResponse;
import com.belrovio.net.bean.GroupJoinTypesBean;

class JoinModeListCallback extends ApiCallback<GroupJoinTypesBean> {

    final Dialog dialog;
    final JoinModePresenter presenter;

    JoinModeListCallback(JoinModePresenter modePresenter, Dialog dialog) {
        this.presenter = modePresenter;
        this.dialog = dialog;
    }

    @Override
    public void onSuccess(GroupJoinTypesBean joinTypesBean) {
        // The dialog closes before the join types are handed over, so the view is not covered by
        // it when it draws them.
        this.dialog.dismiss();
        this.presenter.getView().showJoinTypes(joinTypesBean);
    }

    @Override
    public void onResponse(CommonResponse response) {
        // A non-success response shows the server message and gives the view no data.
        ToastUtil.showShortToast(response.getMsg());
        this.dialog.dismiss();
    }

    @Override
    public void onFailure(ApiException e) {
        ToastUtil.showShortToast(e.getMessage());
        this.dialog.dismiss();
    }
}
