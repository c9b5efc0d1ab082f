/*
 * View for the more-comments screen. showMoreComments receives the requested page index, the total
 * page count that the callback passes in, and that page's comments.
 */
package com.solnetec.lm.square.secretchat.morecomment.view;

import com.belrovio.base.BaseView;
import com.belrovio.net.bean.FindCommentBean;
import com.belrovio.net.bean.SecretChatMoreCommentBean;

import java.util.List;

public interface SecretChatMoreCommentView extends BaseView<SecretChatMoreCommentBean> {

    /** Display paginated sub-comments under a parent comment. */
    void showMoreComments(int pageIndex, int total, List<FindCommentBean> comments);

}
