/*
 * Contract for the detail screen: showCommentPage gets the loaded bean, the requested page and the
 * total page count.
 */
package com.solnetec.lm.square.secretchat.detail.view;

import com.belrovio.base.BaseView;
import com.belrovio.net.bean.FindDetailBean;
import com.belrovio.net.bean.SecretChatDetailBean;

public interface SecretChatDetailView extends BaseView<FindDetailBean>{
    void showCommentPage(int page, int totalPage,SecretChatDetailBean bean);
}
