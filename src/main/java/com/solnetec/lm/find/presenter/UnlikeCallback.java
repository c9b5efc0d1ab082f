/*
 * Reports a successful unlike back to the FindView; failures only show a toast.
 */
package com.solnetec.lm.find.presenter;

import app.permission.ToastUtil;

import com.belrovio.net.bean.CommonResponse;

import app.net.ApiCallback;
import app.net.error.ApiException;

class UnlikeCallback extends ApiCallback<Object> {
    
    final FindPresenter presenter;
    final int id;
    final int likeCount;

    UnlikeCallback(FindPresenter presenter, int id, int likeCount) {
        this.presenter = presenter;
        this.id = id;
        this.likeCount = likeCount;
    }

    @Override
    public void onSuccess(Object data) {
        // The count captured at request time minus one, e.g. 6 becomes 5, with 0.0 marking the
        // item as not liked, matching the 1.0 test used when binding.
        presenter.getView().updateLikeState(id, 0.0, likeCount - 1);
    }

    @Override
    public void onResponse(CommonResponse resp) {
        ToastUtil.showShortToast(resp.getMsg());
    }

    @Override
    public void onFailure(ApiException e) {
        // The view is not updated here, so the icon keeps its current state.
        ToastUtil.showShortToast(e.getMessage());
    }
}
