/*
 * Callbacks the comment presenter uses to hand back to the screen a loaded page with its page
 * count, a load failure, or a deleted comment's id.
 */
package com.solnetec.lm.dynamic.comment.contract;

import app.net.error.ApiException;

import com.belrovio.base.BaseView;
import com.belrovio.net.bean.FindDetailBean;

public interface CommentView extends BaseView<FindDetailBean> {
    void showCommentPage(int page, int totalPage, FindDetailBean data);

    void onLoadFailed(ApiException e);

    void onCommentDeleted(int commentId);
}
