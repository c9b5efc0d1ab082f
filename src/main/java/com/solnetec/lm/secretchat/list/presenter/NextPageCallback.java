package com.solnetec.lm.secretchat.list.presenter;

import app.net.ApiCallback;
import app.permission.ToastUtil;

import com.belrovio.net.bean.CommonResponse;

/**
 * Result of the thumb-up post. pageNum holds the post id. On success the view gets like state 1
 * and position plus one.
 */
class NextPageCallback extends ApiCallback<Object> {
    final SecretChatListPresenter presenter;
    final int pageNum;
    final int position;

    NextPageCallback(SecretChatListPresenter presenter, int pageNum, int position) {
        this.presenter = presenter;
        this.pageNum = pageNum;
        this.position = position;
    }

    @Override public void onSuccess(Object d) {
        presenter.getView().showPreviousPageState(pageNum, 1, position+1);
    }

    @Override public void onResponse(CommonResponse response) {
        ToastUtil.showToast(response.getMsg());
    }
}
