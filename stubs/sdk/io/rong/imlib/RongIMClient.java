// Stand-in for RongCloud IM (io.rong.imlib.RongIMClient), written from the app's callers (ChatUserUtils,
// ReconnectCallback, MainActivity, the ResultCallback subclasses). The IM cloud can't be had, so this class is it,
// in memory and in one process: each user id has its own conversations and messages; a private message is stored
// for the sender and delivered, through its encoded bytes and its registered type, to the receiver, a group message
// to every other member of the group (as the app's server lists them, see setGroupMembers). A token names its user
// as "<userId>@<secret>" (the API server stand-in issues tokens of that form).
package io.rong.imlib;

import android.os.Handler;
import android.os.Looper;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.ImageMessage;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

public class RongIMClient {

    public abstract static class ConnectCallback {
        public abstract void onSuccess(String userId);

        public abstract void onError(ConnectionErrorCode errorCode);

        public abstract void onDatabaseOpened(DatabaseOpenStatus status);
    }

    public abstract static class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode errorCode);
    }

    public enum ErrorCode { UNKNOWN, PARAMETER_ERROR, NOT_CONNECTED, MESSAGE_TYPE_NOT_REGISTERED }

    public enum ConnectionErrorCode { TOKEN_INCORRECT }

    public enum DatabaseOpenStatus { DATABASE_OPEN_SUCCESS }

    public interface ConnectionStatusListener {
        enum ConnectionStatus { NETWORK_UNAVAILABLE, CONNECTED, CONNECTING, UNCONNECTED, SIGN_OUT }

        void onChanged(ConnectionStatus status);
    }

    /** One user's data on the (in-process) IM cloud. */
    private static final class Account {
        final Map<String, Conversation> conversations = new LinkedHashMap<>();
        final Map<String, List<Message>> messages = new HashMap<>();
    }

    private static final RongIMClient INSTANCE = new RongIMClient();

    private final Map<String, Class<? extends MessageContent>> types = new HashMap<>();
    private final Map<String, Account> accounts = new HashMap<>();
    private ConnectionStatusListener.ConnectionStatus status = ConnectionStatusListener.ConnectionStatus.UNCONNECTED;
    private ConnectionStatusListener statusListener;
    private Function<String, List<String>> groupMembers = id -> Collections.emptyList();
    private String currentUserId;
    private int nextMessageId = 1;

    private RongIMClient() {
        types.put("RC:TxtMsg", TextMessage.class);
        types.put("RC:ImgMsg", ImageMessage.class);
    }

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    /** Makes a content type known by the object name of its @MessageTag. */
    public static void registerMessageType(Class<? extends MessageContent> type) {
        MessageTag tag = type.getAnnotation(MessageTag.class);
        if (tag == null) {
            throw new IllegalArgumentException(type.getName() + " has no @MessageTag");
        }
        synchronized (INSTANCE) {
            INSTANCE.types.put(tag.value(), type);
        }
    }

    /** Runs r now when on the main thread, else posts it there (callbacks reach the UI on the main thread). */
    public static void runOnMain(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            new Handler(Looper.getMainLooper()).post(r);
        }
    }

    /** The cloud's group table: who is in a group, as the app's server tells its IM service (the API server stand-in sets it). */
    public static synchronized void setGroupMembers(Function<String, List<String>> members) {
        INSTANCE.groupMembers = members;
    }

    public static void setConnectionStatusListener(ConnectionStatusListener listener) {
        INSTANCE.statusListener = listener;
    }

    public void connect(String token, ConnectCallback callback) {
        int at = token == null ? -1 : token.indexOf('@');
        if (at <= 0) {
            if (callback != null) {
                runOnMain(() -> callback.onError(ConnectionErrorCode.TOKEN_INCORRECT));
            }
            return;
        }
        String userId = token.substring(0, at);
        synchronized (this) {
            currentUserId = userId;
            accounts.computeIfAbsent(userId, k -> new Account());
        }
        setStatus(ConnectionStatusListener.ConnectionStatus.CONNECTED);
        if (callback != null) {
            runOnMain(() -> {
                callback.onDatabaseOpened(DatabaseOpenStatus.DATABASE_OPEN_SUCCESS);
                callback.onSuccess(userId);
            });
        }
    }

    public void logout() {
        synchronized (this) {
            currentUserId = null;
        }
        setStatus(ConnectionStatusListener.ConnectionStatus.SIGN_OUT);
    }

    private void setStatus(ConnectionStatusListener.ConnectionStatus s) {
        status = s;
        ConnectionStatusListener l = statusListener;
        if (l != null) {
            runOnMain(() -> l.onChanged(s));
        }
    }

    public ConnectionStatusListener.ConnectionStatus getCurrentConnectionStatus() {
        return status;
    }

    public synchronized String getCurrentUserId() {
        return currentUserId;
    }

    private static String key(Conversation.ConversationType type, String targetId) {
        return type.getName() + ":" + targetId;
    }

    /** The signed-in user's data, or null when nobody is connected. */
    private Account account() {
        return currentUserId == null ? null : accounts.get(currentUserId);
    }

    /** Conversations of the given types (all when none given): pinned first, then the newest first. */
    public synchronized List<Conversation> getConversationList(Conversation.ConversationType... types) {
        List<Conversation> list = new ArrayList<>();
        Account a = account();
        if (a == null) return list;
        List<Conversation.ConversationType> wanted = Arrays.asList(types);
        for (Conversation c : a.conversations.values()) {
            if (wanted.isEmpty() || wanted.contains(c.getConversationType())) list.add(c);
        }
        Collections.sort(list, (x, y) -> x.isTop() != y.isTop() ? (x.isTop() ? -1 : 1) : Long.compare(y.getSentTime(), x.getSentTime()));
        return list;
    }

    public synchronized Conversation getConversation(Conversation.ConversationType type, String targetId) {
        Account a = account();
        return a == null ? null : a.conversations.get(key(type, targetId));
    }

    /** The stored messages of a conversation, oldest first. */
    public synchronized List<Message> getHistoryMessages(Conversation.ConversationType type, String targetId) {
        Account a = account();
        List<Message> list = a == null ? null : a.messages.get(key(type, targetId));
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    public synchronized int getUnreadCount(Conversation.ConversationType... types) {
        int n = 0;
        for (Conversation c : getConversationList(types)) n += c.getUnreadMessageCount();
        return n;
    }

    public synchronized boolean removeConversation(Conversation.ConversationType type, String targetId) {
        Account a = account();
        if (a == null) return false;
        a.messages.remove(key(type, targetId));
        return a.conversations.remove(key(type, targetId)) != null;
    }

    public synchronized boolean clearMessagesUnreadStatus(Conversation.ConversationType type, String targetId) {
        Conversation c = getConversation(type, targetId);
        if (c == null) return false;
        c.setUnreadMessageCount(0);
        return true;
    }

    public synchronized boolean setConversationToTop(Conversation.ConversationType type, String targetId, boolean top, boolean needCreate) {
        Account a = account();
        if (a == null) return false;
        Conversation c = a.conversations.get(key(type, targetId));
        if (c == null) {
            if (!needCreate) return false;
            c = new Conversation(type, targetId);
            a.conversations.put(key(type, targetId), c);
        }
        c.setTop(top);
        return true;
    }

    public synchronized boolean setConversationNotificationStatus(Conversation.ConversationType type, String targetId,
                                                                  Conversation.ConversationNotificationStatus status) {
        Conversation c = getConversation(type, targetId);
        if (c == null) return false;
        c.setNotificationStatus(status);
        return true;
    }

    public synchronized String getObjectName(MessageContent content) {
        for (Map.Entry<String, Class<? extends MessageContent>> e : types.entrySet()) {
            if (e.getValue() == content.getClass()) return e.getKey();
        }
        return null;
    }

    /**
     * Stores a message sent by the signed-in user in its conversation and delivers it to the target user of a private
     * conversation, or to the other members of a group. Returns null on success, else why it failed.
     */
    public synchronized ErrorCode sendMessage(Message message) {
        if (message == null || message.getContent() == null || message.getTargetId() == null || message.getConversationType() == null) {
            return ErrorCode.PARAMETER_ERROR;
        }
        if (currentUserId == null || status != ConnectionStatusListener.ConnectionStatus.CONNECTED) {
            return ErrorCode.NOT_CONNECTED;
        }
        String objectName = getObjectName(message.getContent());
        if (objectName == null) {
            return ErrorCode.MESSAGE_TYPE_NOT_REGISTERED;
        }
        message.setObjectName(objectName);
        message.setSenderUserId(currentUserId);
        message.setMessageDirection(Message.MessageDirection.SEND);
        message.setSentTime(System.currentTimeMillis());
        message.setMessageId(nextMessageId++);
        store(account(), message, false);
        // the receiver's conversation is with the sender (private) or with the group
        boolean group = message.getConversationType() == Conversation.ConversationType.GROUP;
        List<String> receivers = group ? groupMembers.apply(message.getTargetId())
                : message.getConversationType() == Conversation.ConversationType.PRIVATE ? Collections.singletonList(message.getTargetId()) : Collections.<String>emptyList();
        for (String receiver : receivers) {
            if (receiver.equals(currentUserId)) continue;
            deliver(accounts.computeIfAbsent(receiver, k -> new Account()), message.getConversationType(), group ? message.getTargetId() : currentUserId,
                    currentUserId, objectName, message.getContent().encode(), message.getSentTime());
        }
        return null;
    }

    /** A message from another user arriving for the signed-in user (a group message, or a test's loopback). */
    public synchronized Message insertIncomingMessage(Conversation.ConversationType type, String targetId, String senderUserId,
                                                      MessageContent content) {
        String objectName = getObjectName(content);
        if (account() == null || objectName == null) return null;
        return deliver(account(), type, targetId, senderUserId, objectName, content.encode(), System.currentTimeMillis());
    }

    /** What the receiver gets: the content rebuilt from its bytes by the registered type's (byte[]) constructor. */
    private Message deliver(Account to, Conversation.ConversationType type, String targetId, String senderUserId,
                            String objectName, byte[] data, long sentTime) {
        MessageContent content;
        try {
            content = types.get(objectName).getConstructor(byte[].class).newInstance((Object) data);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot decode " + objectName, e);
        }
        Message m = Message.obtain(targetId, type, content);
        m.setObjectName(objectName);
        m.setSenderUserId(senderUserId);
        m.setMessageDirection(Message.MessageDirection.RECEIVE);
        m.setSentTime(sentTime);
        m.setMessageId(nextMessageId++);
        store(to, m, true);
        return m;
    }

    private void store(Account a, Message m, boolean received) {
        int flag = types.get(m.getObjectName()).getAnnotation(MessageTag.class).flag();
        if ((flag & MessageTag.ISPERSISTED) == 0) return;
        String k = key(m.getConversationType(), m.getTargetId());
        Conversation c = a.conversations.get(k);
        if (c == null) {
            c = new Conversation(m.getConversationType(), m.getTargetId());
            a.conversations.put(k, c);
        }
        a.messages.computeIfAbsent(k, x -> new ArrayList<>()).add(m);
        c.setLatestMessage(m.getContent());
        c.setSenderUserId(m.getSenderUserId());
        c.setSentTime(m.getSentTime());
        if (received && (flag & MessageTag.ISCOUNTED) == MessageTag.ISCOUNTED) {
            c.setUnreadMessageCount(c.getUnreadMessageCount() + 1);
        }
    }
}
