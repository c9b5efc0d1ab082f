// Stand-in for RongCloud IM (io.rong.imkit.manager.UnReadMessageManager), written from the app's callers
// (MainActivity's UnreadCountObserver): each observer hears the unread total of its conversation types when it is
// added and whenever that total changes.
package io.rong.imkit.manager;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class UnReadMessageManager {
    public interface IUnReadMessageObserver {
        void onCountChanged(int count);
    }

    private static final UnReadMessageManager INSTANCE = new UnReadMessageManager();

    private final Map<IUnReadMessageObserver, Conversation.ConversationType[]> observers = new LinkedHashMap<>();
    private final Map<IUnReadMessageObserver, Integer> lastCounts = new LinkedHashMap<>();

    public static UnReadMessageManager getInstance() {
        return INSTANCE;
    }

    public void addObserver(Conversation.ConversationType[] types, IUnReadMessageObserver observer) {
        observers.put(observer, types == null ? new Conversation.ConversationType[0] : types);
        lastCounts.remove(observer);
        RongIMClient.runOnMain(this::onDataChanged);
    }

    public void removeObserver(IUnReadMessageObserver observer) {
        observers.remove(observer);
        lastCounts.remove(observer);
    }

    public void onDataChanged() {
        for (IUnReadMessageObserver o : new ArrayList<>(observers.keySet())) {
            Conversation.ConversationType[] types = observers.get(o);
            if (types == null) continue;
            int count = RongIMClient.getInstance().getUnreadCount(types);
            Integer last = lastCounts.get(o);
            if (last == null || last != count) {
                lastCounts.put(o, count);
                o.onCountChanged(count);
            }
        }
    }
}
