/*
 * Receives the post-detail response for one comment page and passes the data or the failure to the
 * presenter's view.
 */
package com.solnetec.lm.dynamic.comment.presenter;

import app.net.ApiCallback;
import app.net.error.ApiException;
import app.permission.ToastUtil;

import com.belrovio.net.bean.CommonResponse;
import com.belrovio.net.bean.FindDetailBean;

class CommentDetailCallback extends ApiCallback<FindDetailBean> {

    final CommentDetailPresenter presenter;
    /**
     * The zero-based page that was requested, passed back so the view knows where the data
     * belongs.
     */
    final int page;

    CommentDetailCallback(CommentDetailPresenter presenter, int page) {
        this.presenter = presenter;
        this.page = page;
    }

    @Override
    public void onSuccess(FindDetailBean bean) {
        // A total of 0 pages is reported as 1, so the view always gets at least one page.
        if (bean.getActivityComment().getTotalPage() == 0) {
            presenter.getView().showCommentPage(page, 1, bean);
        } else {
            presenter.getView().showCommentPage(page,
                    bean.getActivityComment().getTotalPage(), bean);
        }
    }

    @Override
    public void onResponse(CommonResponse response) {
        // Only toasts the response's message; the view is not notified.
        ToastUtil.showShortToast(response.getMsg());
    }

    @Override
    public void onFailure(ApiException e) {
        presenter.getView().onLoadFailed(e);
    }
}
