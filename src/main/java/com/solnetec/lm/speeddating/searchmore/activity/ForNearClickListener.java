/*
 * Debounced click handler that the view binding installs on the nearby row; each click runs the
 * activity's forNearLy, which posts fresh flags and closes the screen.
 */
package com.solnetec.lm.speeddating.searchmore.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ForNearClickListener extends DebouncingOnClickListener {
  final SearchMoreActivity_ViewBinding binding;

  final SearchMoreActivity activity;

  ForNearClickListener(SearchMoreActivity_ViewBinding binding, SearchMoreActivity activity) {
    this.binding=binding;
    this.activity=activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.forNearLy();
  }
}
