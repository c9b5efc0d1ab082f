/*
 * Passes one page of posts to the view. It sends the page number the presenter was asked for, plus
 * the total page count and record list from the response.
 */
package com.solnetec.lm.secretchat.list.presenter;

import app.net.ApiCallback;
import app.permission.ToastUtil;

import com.belrovio.net.bean.CommonResponse;
import com.belrovio.net.bean.SecretListBean;

class SecretListPageCallback extends ApiCallback<SecretListBean> {
    final SecretChatListPresenter presenter;
    final int pageNum;

    SecretListPageCallback(SecretChatListPresenter presenter, int pageNum) {
        this.presenter = presenter;
        this.pageNum = pageNum;
    }

    @Override public void onSuccess(SecretListBean data) {
        // pageNum is the caller's zero-based value, not the one-based number sent to the server.
        presenter.getView().showPage(pageNum, data.getTotalPage(), data.getRecordList());
    }

    @Override public void onResponse(CommonResponse response) {
        ToastUtil.showToast(response.getMsg());
    }
}
