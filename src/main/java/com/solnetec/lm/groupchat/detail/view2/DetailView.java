/*
 * Detail-screen contract; showOutState receives true or false from GroupOutRequestCallback after a
 * member-state update.
 */
package com.solnetec.lm.groupchat.detail.view2;

import com.belrovio.base.BaseView;
import com.belrovio.net.bean.GroupChatDetail;

public interface DetailView extends BaseView<GroupChatDetail> {

    void showOutState(boolean out);
}
