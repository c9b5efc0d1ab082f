/*
 * Relays a click on the search button to ChooseHouseActivity.onViewClicked, which starts an async
 * geocode lookup of the typed text. Rapid repeat clicks are debounced.
 */
package com.solnetec.lm.my.editmydata.house.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchClickListener extends DebouncingOnClickListener {
  final ChooseHouseActivity_ViewBinding binding;

  final ChooseHouseActivity activity;

  SearchClickListener(ChooseHouseActivity_ViewBinding binding, ChooseHouseActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
