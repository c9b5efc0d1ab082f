/*
 * Handles the answer to HashtagPresenter.loadHashtags. A loaded list goes to the view with the
 * page it was requested for, a failure goes to the view's showError, and other responses show
 * their message in a toast.
 */
package com.solnetec.lm.hashtag.presenter;

import app.net.ApiCallback;
import app.net.error.ApiException;
import app.permission.ToastUtil;

import com.belrovio.net.bean.AllHashTagBean;
import com.belrovio.net.bean.CommonResponse;

import java.util.List;

/** Passes the loaded hashtags to the view, and surfaces failures. */
class HashtagLoadCallback extends ApiCallback<List<AllHashTagBean>> {

    final HashtagPresenter presenter;
    final int page;

    HashtagLoadCallback(HashtagPresenter presenter, int page) {
        this.presenter = presenter;
        this.page = page;
    }

    @Override
    public void onSuccess(List<AllHashTagBean> value) {
        // The state argument is always 1 from here.
        presenter.getView().showHashtags(page, 1, value);
    }

    @Override
    public void onResponse(CommonResponse commonResponse) {
        ToastUtil.showShortToast(commonResponse.getMsg());
    }

    @Override
    public void onFailure(ApiException e) {
        presenter.getView().showError(e);
    }
}
