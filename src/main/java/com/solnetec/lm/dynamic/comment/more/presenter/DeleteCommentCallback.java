package com.solnetec.lm.dynamic.comment.more.presenter;

import app.net.ApiCallback;
import app.permission.ToastUtil;

class DeleteCommentCallback extends ApiCallback<Object> {
    final MoreCommentPresenter presenter;
    final int commentId;

    DeleteCommentCallback(MoreCommentPresenter presenter, int commentId) {
        this.presenter = presenter;
        this.commentId = commentId;
    }

    /**
     * deleteQuery reports a plain success (no data) through onSuccess; it is handled as the
     * message below.
     */
    @Override
    public void onSuccess(Object ok) {
        onMessage("删除成功");
    }

    /**
     * A message from the delete request is treated as success.
     */
    @Override
    public void onMessage(String msg) {
        ToastUtil.showShortToast(msg);
        // The toast always shows; the view is only told when getView() is non-null.
        if (presenter.getView() != null) {
            presenter.getView().onDeleteSuccess(commentId);
        }
    }
}
