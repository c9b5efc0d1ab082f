/*
 * Butter Knife adapter that drops repeat taps arriving before the debouncer re-enables and
 * otherwise calls goGoalActivity on the edit-profile activity. The tapped view is not passed on.
 */
package com.solnetec.lm.my.editmydata.main.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards debounced taps to activity.goGoalActivity().
 */
class GoalClickListener extends DebouncingOnClickListener {
    final EditMyDataActivity_ViewBinding binding;
    final EditMyDataActivity activity;

    GoalClickListener(EditMyDataActivity_ViewBinding binding, EditMyDataActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.goGoalActivity();
    }
}
