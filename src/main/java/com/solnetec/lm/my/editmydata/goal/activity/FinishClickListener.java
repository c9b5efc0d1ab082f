/*
 * Relays a click on the goal screen's back image to GoalActivity.onFinish, and the ButterKnife
 * debouncing base class drops extra clicks that come in quick succession.
 */
package com.solnetec.lm.my.editmydata.goal.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FinishClickListener extends DebouncingOnClickListener {
  final GoalActivity_ViewBinding binding;

  final GoalActivity activity;

  FinishClickListener(GoalActivity_ViewBinding binding, GoalActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onFinish();
  }
}
