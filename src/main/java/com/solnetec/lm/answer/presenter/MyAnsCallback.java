/*
 * Receives the reply to MyAnsPresenter.loadAnswers. Either outcome first dismisses the presenter's
 * loading dialog; a success passes the question list to the view, and a CommonResponse reply shows
 * its message as a short toast.
 */
package com.solnetec.lm.answer.presenter;

import app.net.ApiCallback;
import app.permission.ToastUtil;

import com.belrovio.net.bean.CommonResponse;
import com.belrovio.net.bean.MyAnsBean;

class MyAnsCallback extends ApiCallback<MyAnsBean> {
    final MyAnsPresenter presenter;

    MyAnsCallback(MyAnsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(MyAnsBean data) {
        presenter.loadingDialog.dismiss();
        // A null or empty list never reaches the view, so the screen keeps whatever it showed
        // before.
        if (data.getQuestions() != null && data.getQuestions().size() > 0) {
            presenter.getView().showAnswers(data.getQuestions());
        }
    }

    @Override
    public void onResponse(CommonResponse response) {
        presenter.loadingDialog.dismiss();
        ToastUtil.showShortToast(response.getMsg());
    }
}
