// Stand-in for RongCloud IM (io.rong.imkit.config.ConversationConfig), written from the app's callers: the
// Application adds the seven message item providers of com.solnetec.lm.message.provider, ServiceChatActivity sets
// the click listener (through RongIM). A message row is drawn by the first provider whose isMessageViewType(content)
// is true; text and anything unknown fall back to the kit's own providers.
package io.rong.imkit.config;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.conversation.messgelist.provider.TextMessageItemProvider;
import io.rong.imkit.conversation.messgelist.provider.UnknownMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProvider;
import io.rong.imkit.widget.adapter.ProviderManager;
import io.rong.imlib.model.MessageContent;

public class ConversationConfig {
    private final ProviderManager<UiMessage> providerManager =
            new ProviderManager<>(new TextMessageItemProvider(), new UnknownMessageItemProvider());
    private ConversationClickListener conversationClickListener;

    public void addMessageProvider(BaseMessageItemProvider<? extends MessageContent> provider) {
        providerManager.addProvider(provider);
    }

    public ProviderManager<UiMessage> getMessageProviderManager() {
        return providerManager;
    }

    public void setConversationClickListener(ConversationClickListener listener) {
        conversationClickListener = listener;
    }

    public ConversationClickListener getConversationClickListener() {
        return conversationClickListener;
    }

    /** The provider that draws content (the kit's fallback draws anything unknown). */
    public BaseMessageItemProvider<?> findMessageProvider(MessageContent content) {
        for (IViewProvider<UiMessage> p : providerManager.getProviders()) {
            if (p instanceof BaseMessageItemProvider && ((BaseMessageItemProvider<?>) p).isContentType(content)) {
                return (BaseMessageItemProvider<?>) p;
            }
        }
        return null;
    }

    /** The one-line summary of a content (conversation list), from the provider that draws it. */
    public Spannable getMessageSummary(Context context, MessageContent content) {
        BaseMessageItemProvider<?> p = findMessageProvider(content);
        return p == null ? new SpannableString("") : p.getSummary(context, content);
    }
}
