/*
 * Forwards a click on the bottom go-chat view to MainActivity.goChat; MainActivity_ViewBinding
 * attaches it, and its Butter Knife debouncing base drops rapid repeat taps.
 */
package com.solnetec.lm.main.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GoChatClickListener extends DebouncingOnClickListener {
    final MainActivity_ViewBinding binding;
    final MainActivity activity;

    GoChatClickListener(MainActivity_ViewBinding binding, MainActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.goChat();
    }
}
