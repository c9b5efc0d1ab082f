/*
 * View contract that receives the loaded group chat detail and shows or hides loading.
 */
package com.solnetec.lm.groupchat.detail.view;

import com.belrovio.base.BaseView;
import com.belrovio.net.bean.GroupChatDetail;

public interface DetailView extends BaseView<Object> {
    void showDetail(GroupChatDetail groupChatDetail);

    void showLoading(boolean show);
}
