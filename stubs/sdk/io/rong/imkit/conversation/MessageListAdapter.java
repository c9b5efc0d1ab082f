// Stand-in for RongCloud IM (io.rong.imkit.conversation.MessageListAdapter), written from the app's callers
// (com.solnetec.lm.h.b.a.adapter.ConversationListAdapter extends it, reads mDataList and restyles rows after
// super.onBindViewHolder): the message rows of a conversation, each drawn by its registered message provider.
package io.rong.imkit.conversation;

import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.BaseAdapter;
import io.rong.imkit.widget.adapter.IViewProviderListener;

public class MessageListAdapter extends BaseAdapter<UiMessage> {
    public MessageListAdapter(IViewProviderListener<UiMessage> listener) {
        super(listener, RongConfigCenter.conversationConfig().getMessageProviderManager());
    }
}
