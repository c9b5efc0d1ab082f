/*
 * Receives one page of the detail request sent by SecretChatDetailPresenter.loadPage. It passes
 * the page index the request was made with, a total page count and the bean to the presenter's
 * view.
 */
package com.solnetec.lm.square.secretchat.detail.presenter;

import app.net.ApiCallback;
import app.permission.ToastUtil;

import com.belrovio.net.bean.CommonResponse;
import com.belrovio.net.bean.SecretChatDetailBean;

class DetailLoadCallback extends ApiCallback<SecretChatDetailBean> {
    final SecretChatDetailPresenter presenter;
    final int page;

    DetailLoadCallback(SecretChatDetailPresenter presenter, int page) {
        this.presenter = presenter;
        this.page = page;
    }

    @Override
    public void onSuccess(SecretChatDetailBean bean) {
        // A total of 0 is reported as 1, so totalPage 0 gives showCommentPage(page, 1, bean).
        // Other totals pass through unchanged.
        if (bean.getActivityComment().getTotalPage() == 0) {
            presenter.getView().showCommentPage(page, 1, bean);
        } else {
            presenter.getView().showCommentPage(page, bean.getActivityComment().getTotalPage(), bean);
        }
    }

    @Override
    public void onResponse(CommonResponse response) {
        ToastUtil.showShortToast(response.getMsg());
    }
}
