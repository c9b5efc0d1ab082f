/*
 * Delivers the choice list fetched by CancelAccountPresenter.loadCancelOptions. Each outcome
 * dismisses the loading dialog that method opened, then either passes the list to the view as
 * received or toasts the server message.
 */
package com.solnetec.lm.cancel.presenter;

import app.net.ApiCallback;
import app.permission.ToastUtil;

import com.belrovio.net.bean.CommonResponse;
import com.belrovio.net.bean.LoginOutAccountBean;

import java.util.List;

class AccountListCallback extends ApiCallback<List<LoginOutAccountBean>> {

    final CancelAccountPresenter presenter;

    AccountListCallback(CancelAccountPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(List<LoginOutAccountBean> data) {
        presenter.loadingDialog.dismiss();
        presenter.getView().showAccountList(data);
    }

    @Override
    public void onResponse(CommonResponse result) {
        presenter.loadingDialog.dismiss();
        ToastUtil.showShortToast(result.getMsg());
    }
}
