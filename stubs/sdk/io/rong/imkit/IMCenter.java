// Stand-in for RongCloud IM (io.rong.imkit.IMCenter), written from the app's callers (ConversationBehaviorListener,
// ConversationOptionsListener, GroupInfoCallback, GroupMainSettingActivity, RemoveConversationCallback): the kit's
// centre. It changes the in-memory IM store (RongIMClient), answers the callbacks on the main thread, and then
// refreshes the open IM screens (whose rows take titles and portraits from the info caches) and the unread observers.
package io.rong.imkit;

import android.content.Context;

import io.rong.imkit.manager.UnReadMessageManager;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class IMCenter {
    private static final IMCenter INSTANCE = new IMCenter();

    private final List<Runnable> observers = new CopyOnWriteArrayList<>();
    private Context context;
    private String appKey;
    private boolean notifying;
    private boolean pending;

    public static IMCenter getInstance() {
        return INSTANCE;
    }

    public static void init(Context context, String appKey) {
        INSTANCE.context = context.getApplicationContext();
        INSTANCE.appKey = appKey;
    }

    public Context getContext() {
        return context;
    }

    public String getAppKey() {
        return appKey;
    }

    public void connect(String token, RongIMClient.ConnectCallback callback) {
        RongIMClient.getInstance().connect(token, callback);
        notifyDataChanged();
    }

    public void logout() {
        RongIMClient.getInstance().logout();
        notifyDataChanged();
    }

    public void sendMessage(Message message, String pushContent, String pushData, IRongCallback.ISendMessageCallback callback) {
        RongIMClient.ErrorCode error = RongIMClient.getInstance().sendMessage(message);
        RongIMClient.runOnMain(() -> {
            if (error != null) {
                if (callback != null) callback.onError(message, error);
                return;
            }
            if (callback != null) callback.onAttached(message);
            notifyDataChanged();
            if (callback != null) callback.onSuccess(message);
        });
    }

    /** A message from senderUserId arriving for the signed-in user, e.g. in a group; null when nobody is signed in. */
    public Message insertIncomingMessage(Conversation.ConversationType type, String targetId, String senderUserId, MessageContent content) {
        Message m = RongIMClient.getInstance().insertIncomingMessage(type, targetId, senderUserId, content);
        notifyDataChanged();
        return m;
    }

    public void removeConversation(Conversation.ConversationType type, String targetId, RongIMClient.ResultCallback<Boolean> callback) {
        answer(RongIMClient.getInstance().removeConversation(type, targetId), callback);
    }

    public void clearMessagesUnreadStatus(Conversation.ConversationType type, String targetId, RongIMClient.ResultCallback<Boolean> callback) {
        answer(RongIMClient.getInstance().clearMessagesUnreadStatus(type, targetId), callback);
    }

    public void setConversationToTop(Conversation.ConversationType type, String targetId, boolean top, boolean needCreate,
                                     RongIMClient.ResultCallback<Boolean> callback) {
        answer(RongIMClient.getInstance().setConversationToTop(type, targetId, top, needCreate), callback);
    }

    public void setConversationNotificationStatus(Conversation.ConversationType type, String targetId,
                                                  Conversation.ConversationNotificationStatus status,
                                                  RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus> callback) {
        boolean done = RongIMClient.getInstance().setConversationNotificationStatus(type, targetId, status);
        RongIMClient.runOnMain(() -> {
            notifyDataChanged();
            if (callback == null) return;
            if (done) callback.onSuccess(status);
            else callback.onError(RongIMClient.ErrorCode.PARAMETER_ERROR);
        });
    }

    private void answer(boolean result, RongIMClient.ResultCallback<Boolean> callback) {
        RongIMClient.runOnMain(() -> {
            notifyDataChanged();
            if (callback != null) callback.onSuccess(result);
        });
    }

    /** Called (on the main thread) after every change of the store or of the info caches. */
    public void addDataChangedObserver(Runnable observer) {
        observers.add(observer);
    }

    public void removeDataChangedObserver(Runnable observer) {
        observers.remove(observer);
    }

    public void notifyDataChanged() {
        RongIMClient.runOnMain(() -> {
            // a provider may answer by refreshing a cache while we run: run once more instead of nesting
            if (notifying) {
                pending = true;
                return;
            }
            notifying = true;
            try {
                do {
                    pending = false;
                    for (Runnable r : observers) r.run();
                    UnReadMessageManager.getInstance().onDataChanged();
                } while (pending);
            } finally {
                notifying = false;
            }
        });
    }
}
