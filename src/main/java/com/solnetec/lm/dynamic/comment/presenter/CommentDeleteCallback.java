package com.solnetec.lm.dynamic.comment.presenter;

import app.net.ApiCallback;
import app.permission.ToastUtil;

/**
 * Gets the result of deleting a comment and keeps the id so the view knows which row to remove.
 */
class CommentDeleteCallback extends ApiCallback<Object> {

    final CommentDetailPresenter presenter;
    final int commentId;

    CommentDeleteCallback(CommentDetailPresenter presenter, int commentId) {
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

    @Override
    public void onMessage(String message) {
        ToastUtil.showShortToast(message);
        // Without a view the toast still shows, but no removal is reported.
        if (presenter.getView() != null) {
            presenter.getView().onCommentDeleted(commentId);
        }
    }
}
