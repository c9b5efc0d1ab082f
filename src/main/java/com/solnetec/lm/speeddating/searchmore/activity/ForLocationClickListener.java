/*
 * Debounced click handler that the view binding installs on the location row; each click runs the
 * activity's forLocationLy, and the binding reference is only stored.
 */
package com.solnetec.lm.speeddating.searchmore.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ForLocationClickListener extends DebouncingOnClickListener {
  final SearchMoreActivity_ViewBinding binding;
  final SearchMoreActivity activity;
  ForLocationClickListener(SearchMoreActivity_ViewBinding binding, SearchMoreActivity activity) {
    this.binding=binding;
    this.activity=activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.forLocationLy();
  }
}
