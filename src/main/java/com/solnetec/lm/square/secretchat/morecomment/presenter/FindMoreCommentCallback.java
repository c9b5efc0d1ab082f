/*
 * Hands a loaded page of sub-comments to the presenter's view, together with the requested page
 * index and the total page count from the response.
 */
package com.solnetec.lm.square.secretchat.morecomment.presenter;

import com.belrovio.net.bean.FindMoreCommentBean;

import app.net.ApiCallback;

class FindMoreCommentCallback extends ApiCallback<FindMoreCommentBean> {

    final SecretChatMoreCommentPresenter presenter;
    /**
     * The caller's page index, one less than the pageNum sent to the server.
     */
    final Integer pageIndex;

    FindMoreCommentCallback(SecretChatMoreCommentPresenter presenter, Integer pageIndex) {
        this.presenter = presenter;
        this.pageIndex = pageIndex;
    }

    @Override
    public void onSuccess(FindMoreCommentBean data) {
        presenter.getView().showMoreComments(pageIndex, data.getTotalPage(), data.getRecordList());
    }
}
