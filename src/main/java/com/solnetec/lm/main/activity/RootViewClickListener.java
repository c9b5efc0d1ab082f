/*
 * Forwards a click on the activity's root view to MainActivity.goChat; MainActivity_ViewBinding
 * attaches it, and the debouncing base drops quick repeat clicks.
 */
package com.solnetec.lm.main.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RootViewClickListener extends DebouncingOnClickListener {
    final MainActivity_ViewBinding binding;
    final MainActivity activity;

    RootViewClickListener(MainActivity_ViewBinding binding, MainActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.goChat();
    }
}
