/*
 * Callback interface through which a view receives the hot group chat list.
 */
package com.solnetec.lm.h.hotgroup.callback;

import com.belrovio.base.BaseCallback;
import com.belrovio.net.bean.HotGroupChatList;

public interface HotGroupChatListener extends BaseCallback<Object> {

    void onHotGroupChatList(HotGroupChatList hotGroupChatList);
}
