/*
 * Debounced click listener that the view binding attaches to the get-WeChat button; each accepted
 * tap calls getWechat on the activity.
 */
package com.solnetec.lm.personaldetails.main.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WechatClickListener extends DebouncingOnClickListener {

    final PersonalDetailsActivity_ViewBinding bind;
    final PersonalDetailsActivity activity;

    WechatClickListener(final PersonalDetailsActivity_ViewBinding bind, final PersonalDetailsActivity activity) {
        this.bind = bind;
        this.activity = activity;
    }

    @Override
    public void doClick(final View p0) {
        activity.getWechat();
    }
}
