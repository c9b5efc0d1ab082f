/*
 * View contract for the comment page screen: showComments receives the requested page number, the
 * total page count and that page's comments.
 */
package com.solnetec.lm.secretchat.comment.more.view;

import com.belrovio.base.BaseView;
import com.belrovio.net.bean.SecretChatDetaileComment;
import com.belrovio.net.bean.SecretChatMoreCommentBean;

import java.util.List;

public interface MoreCommentsView extends BaseView<SecretChatMoreCommentBean> {
    void showComments(int pageNum, int totalPage, List<SecretChatDetaileComment> comments);
}
