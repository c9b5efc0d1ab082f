/*
 * Forwards a click on the back image, wired by the generated view binding, to the activity's
 * finishThis, which closes the chat screen; the debouncing base class filters out rapid repeat
 * taps.
 */
package com.solnetec.lm.message.service.chat.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FinishClickListener extends DebouncingOnClickListener {
    final ServiceChatActivity_ViewBinding binding;
    final ServiceChatActivity activity;

    FinishClickListener(ServiceChatActivity_ViewBinding binding, ServiceChatActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        activity.finishThis();
    }
}
