/*
 * Receives unread-count changes from RongIM's UnReadMessageManager and shows the count on
 * MainActivity's tab indicator. At zero it also calls onServiceChatEvent with no event. It reads
 * mIndicator directly, which MainActivity_ViewBinding sets, so the observer must only fire after
 * binding.
 */
package com.solnetec.lm.main.activity;

import com.solnetec.lm.event.ServiceChatEvent;

import io.rong.imkit.manager.UnReadMessageManager;

class UnreadCountObserver implements UnReadMessageManager.IUnReadMessageObserver {
    final MainActivity activity;

    UnreadCountObserver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCountChanged(int i) {
        activity.mIndicator.setNoReadMessageCount(i);
        if (i == 0) {
            activity.onServiceChatEvent((ServiceChatEvent) null);
        }
    }
}
