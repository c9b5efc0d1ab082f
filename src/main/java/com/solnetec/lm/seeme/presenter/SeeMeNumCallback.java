/*
 * Passes the visitor count from SeeMePresenter.loadSeeMeNum to the view, or toasts the message of
 * a CommonResponse given to onResponse.
 */
package com.solnetec.lm.seeme.presenter;

import app.net.ApiCallback;
import app.permission.ToastUtil;

import com.belrovio.net.bean.CommonResponse;
import com.belrovio.net.bean.SeeMeNumBean;

/**
 * API callback to load number of users who has seen me
 */
class SeeMeNumCallback  extends ApiCallback<SeeMeNumBean>  {

    final SeeMePresenter presenter;

    SeeMeNumCallback(SeeMePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(SeeMeNumBean data) {
        // A null payload is dropped without telling the view.
        if (data != null)
            presenter.getView().showSeeMeNum(data);
    }

    @Override
    public void onResponse(CommonResponse result) {
        ToastUtil.showShortToast(result.getMsg());
    }
}
