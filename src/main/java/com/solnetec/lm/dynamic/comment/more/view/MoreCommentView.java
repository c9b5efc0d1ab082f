/*
 * Callbacks the more-comments presenter uses: a loaded page with the caller's page number and
 * total pages, a load failure, and the id of a deleted comment.
 */
package com.solnetec.lm.dynamic.comment.more.view;

import app.net.error.ApiException;

import com.belrovio.base.BaseView;
import com.belrovio.net.bean.FindCommentBean;
import com.belrovio.net.bean.SecretChatMoreCommentBean;

import java.util.List;

public interface MoreCommentView extends BaseView<SecretChatMoreCommentBean> {
    void showComments(int pageNum, int totalPage, List<FindCommentBean> comments);

    void onError(ApiException e);

    void onDeleteSuccess(int commentId);
}
