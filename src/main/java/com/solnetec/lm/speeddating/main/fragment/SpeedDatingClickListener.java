/*
 * Click handler that the view binding installs on the filter icon; each debounced click goes to
 * the fragment's onViewClicked, and the binding reference is only stored.
 */
package com.solnetec.lm.speeddating.main.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SpeedDatingClickListener extends DebouncingOnClickListener {
  final SpeedDatingFragment_ViewBinding binding;
  final SpeedDatingFragment fragment;
  SpeedDatingClickListener(SpeedDatingFragment_ViewBinding binding, SpeedDatingFragment fragment) {
    this.binding=binding;
    this.fragment=fragment;
  }

  @Override
  public void doClick(View view) {
    this.fragment.onViewClicked(view);
  }
}
