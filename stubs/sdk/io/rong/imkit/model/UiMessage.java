// Stand-in for RongCloud IM (io.rong.imkit.model.UiMessage), written from the app's callers (the message item
// providers and the message adapter): a stored Message as a row of the conversation screen; sender details come
// from the user info cache.
package io.rong.imkit.model;

import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

public class UiMessage {
    private final Message message;

    public UiMessage(Message message) {
        this.message = message;
    }

    public Message getMessage() { return message; }
    public MessageContent getContent() { return message.getContent(); }
    public String getTargetId() { return message.getTargetId(); }
    public String getSenderUserId() { return message.getSenderUserId(); }
    public String getObjectName() { return message.getObjectName(); }
    public Conversation.ConversationType getConversationType() { return message.getConversationType(); }

    public UserInfo getUserInfo() {
        return RongUserInfoManager.getInstance().getUserInfo(message.getSenderUserId());
    }

    /** The sender's name from the user info cache, or null when unknown. */
    public String getNickname() {
        UserInfo info = getUserInfo();
        return info == null ? null : info.getName();
    }
}
