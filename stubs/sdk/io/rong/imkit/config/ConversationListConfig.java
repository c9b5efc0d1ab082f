// Stand-in for RongCloud IM (io.rong.imkit.config.ConversationListConfig), written from the app's callers
// (MsgListFragment sets the behaviour listener; the Application adds ConversationItemProvider to the provider
// manager, where it is asked before the kit's default row).
package io.rong.imkit.config;

import io.rong.imkit.conversationlist.model.BaseUiConversation;
import io.rong.imkit.conversationlist.provider.BaseConversationProvider;
import io.rong.imkit.widget.adapter.ProviderManager;

public class ConversationListConfig {
    private final ProviderManager<BaseUiConversation> providerManager = new ProviderManager<>(new BaseConversationProvider());
    private ConversationListBehaviorListener behaviorListener;

    public void setBehaviorListener(ConversationListBehaviorListener listener) {
        behaviorListener = listener;
    }

    public ConversationListBehaviorListener getBehaviorListener() {
        return behaviorListener;
    }

    public ProviderManager<BaseUiConversation> getProviderManager() {
        return providerManager;
    }
}
