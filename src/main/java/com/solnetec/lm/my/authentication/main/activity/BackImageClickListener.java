/*
 * Butter Knife click adapter for the back image. The base class ignores repeat taps that arrive
 * before it re-enables itself, and doClick passes the same tapped view on to the activity's shared
 * onViewClicked handler.
 */
package com.solnetec.lm.my.authentication.main.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards debounced taps to AuthenticationActivity.onViewClicked.
 */
class BackImageClickListener extends DebouncingOnClickListener {
    final AuthenticationActivity_ViewBinding binding;

    final AuthenticationActivity target;

    BackImageClickListener(AuthenticationActivity_ViewBinding binding, AuthenticationActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onViewClicked(view);
    }
}
