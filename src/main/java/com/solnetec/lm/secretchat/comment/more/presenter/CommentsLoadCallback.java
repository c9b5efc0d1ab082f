/*
 * Receives one page of comments and hands the view the page number as the presenter received it,
 * before the +1 adjustment. It also passes the server's total page count and the record list; no
 * failure handling is overridden here.
 */
package com.solnetec.lm.secretchat.comment.more.presenter;

import app.net.ApiCallback;

import com.belrovio.net.bean.SecretChatMoreCommentBean;
import com.solnetec.lm.secretchat.comment.more.view.MoreCommentsView;

class CommentsLoadCallback extends ApiCallback<SecretChatMoreCommentBean> {
    final MoreCommentsPresenter presenter;
    final Integer pageNum;

    CommentsLoadCallback(MoreCommentsPresenter presenter, Integer pageNum) {
        this.presenter = presenter;
        this.pageNum = pageNum;
    }

    @Override
    public void onSuccess(SecretChatMoreCommentBean obj) {
        ((MoreCommentsView)this.presenter.getView()).showComments(this.pageNum, obj.getTotalPage(), obj.getRecordList());
    }
}
