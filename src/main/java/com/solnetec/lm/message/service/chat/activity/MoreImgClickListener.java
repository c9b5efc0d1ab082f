/*
 * Forwards a click on the more image, wired by the generated view binding, to the activity's
 * moreImg, which opens group settings for this chat's targetId; the debouncing base class filters
 * out rapid repeat taps.
 */
package com.solnetec.lm.message.service.chat.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MoreImgClickListener extends DebouncingOnClickListener {
    final ServiceChatActivity_ViewBinding binding;
    final ServiceChatActivity activity;

    MoreImgClickListener(ServiceChatActivity_ViewBinding binding, ServiceChatActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        activity.moreImg();
    }
}
