/*
 * Debounced click handler for PersonalDetailsActivity that closes the screen by calling
 * finishThis(). CloseClickListener does the same thing, so two views can share one close action.
 */
package com.solnetec.lm.personaldetails.main.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackClickListener extends DebouncingOnClickListener {
  final PersonalDetailsActivity_ViewBinding binding;

  final PersonalDetailsActivity activity;

  BackClickListener(PersonalDetailsActivity_ViewBinding paramPersonalDetailsActivity_ViewBinding, PersonalDetailsActivity paramPersonalDetailsActivity) {
    this.binding = paramPersonalDetailsActivity_ViewBinding;
    this.activity = paramPersonalDetailsActivity;
  }

  @Override
  public void doClick(View paramView) {
    this.activity.finishThis();
  }
}
