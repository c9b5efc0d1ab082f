/*
 * Relays a click on the my-location row to ChooseHouseActivity.onViewClicked, where the activity's
 * type decides between saving the city and posting the stored place.
 */
package com.solnetec.lm.my.editmydata.house.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LocationClickListener extends DebouncingOnClickListener {
  final ChooseHouseActivity_ViewBinding binding;

  final ChooseHouseActivity activity;

  LocationClickListener(ChooseHouseActivity_ViewBinding binding, ChooseHouseActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
