/*
 * Handles the reply to AccountCheckPresenter.checkAccount. Each outcome closes the presenter's
 * loading dialog, then either picks one of two view states from the returned number or toasts the
 * server message.
 */
package com.solnetec.lm.accountcheck.presenter;

import app.net.ApiCallback;
import app.permission.ToastUtil;

import com.belrovio.net.bean.CommonResponse;

/**
 * API callback of checking registered account
 */
class AccountCheckCallback extends ApiCallback<Object> {

    final AccountCheckPresenter presenter;

    AccountCheckCallback(AccountCheckPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object data) {
        presenter.loadingDialog.dismiss();
        final Double result = (Double) data;
        // The payload must be a Double. The values 1 and 2 allow cancelling, and any other value,
        // such as 0 or 3, blocks it.
        if (result == 1 || result == 2) {
            presenter.getView().showCancelAllowed();
        }
        else {
            presenter.getView().showCancelBlocked();
        }
    }

    @Override
    public void onResponse(CommonResponse result) {
        presenter.loadingDialog.dismiss();
        ToastUtil.showShortToast(result.getMsg());
    }
}
