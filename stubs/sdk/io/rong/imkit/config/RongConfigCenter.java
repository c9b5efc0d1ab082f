// Stand-in for RongCloud IM (io.rong.imkit.config.RongConfigCenter), written from the app's callers (MsgListFragment;
// the Application registers its message item providers and its conversation provider here).
package io.rong.imkit.config;

public class RongConfigCenter {
    private static final ConversationListConfig LIST = new ConversationListConfig();
    private static final ConversationConfig CONVERSATION = new ConversationConfig();

    public static ConversationListConfig conversationListConfig() {
        return LIST;
    }

    public static ConversationConfig conversationConfig() {
        return CONVERSATION;
    }
}
