/*
 * Debounced click handler that the view binding installs on the back image; each click calls the
 * activity's onViewClicked, which finishes the screen without posting a filter.
 */
package com.solnetec.lm.speeddating.searchmore.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TopLeftClickListener extends DebouncingOnClickListener {
  final SearchMoreActivity_ViewBinding binding;
  final SearchMoreActivity activity;
  TopLeftClickListener(SearchMoreActivity_ViewBinding binding, SearchMoreActivity searchMoreActivity) {
    this.binding=binding;
    this.activity=searchMoreActivity;
  }
  @Override
  public void doClick(View view) {
    this.activity.onViewClicked();
  }
}
