/*
 * Debounced Butter Knife click listener that forwards each click to EditMyDataActivity.userWeight,
 * which shows the weight picker; the stored binding is not read here.
 */
package com.solnetec.lm.my.editmydata.main.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserWeightListener extends DebouncingOnClickListener {
  final EditMyDataActivity_ViewBinding binding;
  final EditMyDataActivity activity;

  UserWeightListener(EditMyDataActivity_ViewBinding outerBinding, EditMyDataActivity act) {
    binding = outerBinding;
    activity = act;
  }

  @Override
  public void doClick(View v) {
    activity.userWeight();
  }
}
