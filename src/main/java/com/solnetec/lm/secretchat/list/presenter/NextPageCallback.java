package com.solnetec.lm.secretchat.list.presenter;

import app.net.ApiCallback;
import app.permission.ToastUtil;

import com.belrovio.net.bean.CommonResponse;

/**
 * Result of the thumb-up post. On success the view gets like state 1
 * and likeCount plus one.
 */
class NextPageCallback extends ApiCallback<Object> {
    final SecretChatListPresenter presenter;
    final int postId;
    final int likeCount;

    NextPageCallback(SecretChatListPresenter presenter, int postId, int likeCount) {
        this.presenter = presenter;
        this.postId = postId;
        this.likeCount = likeCount;
    }

    @Override public void onSuccess(Object d) {
        presenter.getView().showLikeState(postId, 1, likeCount+1);
    }

    @Override public void onResponse(CommonResponse response) {
        ToastUtil.showToast(response.getMsg());
    }
}
