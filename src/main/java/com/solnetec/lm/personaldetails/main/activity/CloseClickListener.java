/*
 * Debounced click handler for PersonalDetailsActivity that calls finishThis(), the same action
 * BackClickListener runs, so a second view can also close the screen.
 */
package com.solnetec.lm.personaldetails.main.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CloseClickListener extends DebouncingOnClickListener {
  final PersonalDetailsActivity_ViewBinding binding;

  final PersonalDetailsActivity activity;

  CloseClickListener(PersonalDetailsActivity_ViewBinding paramPersonalDetailsActivity_ViewBinding, PersonalDetailsActivity paramPersonalDetailsActivity) {
    this.binding = paramPersonalDetailsActivity_ViewBinding;
    this.activity = paramPersonalDetailsActivity;
  }

  @Override
  public void doClick(View paramView) {
    this.activity.finishThis();
  }
}
