/*
 * View callback that hands a loaded GroupChatDetail to the screen showing it.
 */
package com.solnetec.lm.groupchat.callback;

import com.belrovio.base.BaseView;
import com.belrovio.net.bean.GroupChatDetail;

public interface GroupChatDetailListener extends BaseView<Object> {
    void showGroupDetail(GroupChatDetail result);
}
