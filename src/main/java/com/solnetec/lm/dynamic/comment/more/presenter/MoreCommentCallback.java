/*
 * Routes the result of one page request to the view: data goes to showComments with the caller's
 * page number, total pages and records; a response message is toasted; a failure goes to onError.
 */
package com.solnetec.lm.dynamic.comment.more.presenter;

import app.net.ApiCallback;
import app.net.error.ApiException;
import app.permission.ToastUtil;

import com.belrovio.net.bean.CommonResponse;
import com.belrovio.net.bean.FindMoreCommentBean;
import com.solnetec.lm.dynamic.comment.more.view.MoreCommentView;

class MoreCommentCallback extends ApiCallback<FindMoreCommentBean> {
    final MoreCommentPresenter presenter;
    /**
     * The caller's page number as passed, not the one-higher value sent to the server.
     */
    final Integer pageNum;

    MoreCommentCallback(MoreCommentPresenter presenter, Integer pageNum) {
        this.presenter = presenter;
        this.pageNum = pageNum;
    }

    @Override
    public void onSuccess(FindMoreCommentBean bean) {
        ((MoreCommentView) presenter.getView()).showComments(pageNum, bean.getTotalPage(), bean.getRecordList());
    }

    @Override
    public void onResponse(CommonResponse response) {
        ToastUtil.showShortToast(response.getMsg());
    }

    @Override
    public void onFailure(ApiException e2) {
        presenter.getView().onError(e2);
    }
}
