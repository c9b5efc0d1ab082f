/*
 * Debounced click listener that the view binding attaches to the send-message button; each
 * accepted tap calls sendMsg on the activity.
 */
package com.solnetec.lm.personaldetails.main.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SendMsgClickListener extends DebouncingOnClickListener {

    final PersonalDetailsActivity_ViewBinding bind;
    final PersonalDetailsActivity activity;

    SendMsgClickListener(final PersonalDetailsActivity_ViewBinding bind, final PersonalDetailsActivity activity) {
        this.bind = bind;
        this.activity = activity;
    }

    @Override
    public void doClick(final View p0) {
        activity.sendMsg();
    }
}
