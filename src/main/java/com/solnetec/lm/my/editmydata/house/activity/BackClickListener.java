/*
 * Relays a click on the choose-house screen's top-left image to ChooseHouseActivity.onViewClicked,
 * which finishes the screen for that view id. Rapid repeat clicks are debounced.
 */
package com.solnetec.lm.my.editmydata.house.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackClickListener extends DebouncingOnClickListener {
  final ChooseHouseActivity_ViewBinding binding;

  final ChooseHouseActivity activity;

  BackClickListener(ChooseHouseActivity_ViewBinding binding, ChooseHouseActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
