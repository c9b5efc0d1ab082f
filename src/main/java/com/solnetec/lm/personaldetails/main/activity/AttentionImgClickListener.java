/*
 * Debounced click handler that passes a tap on to PersonalDetailsActivity.attentionImg(). It keeps
 * a reference to both the view binding that creates it and the activity it calls.
 */
package com.solnetec.lm.personaldetails.main.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AttentionImgClickListener extends DebouncingOnClickListener {
  final PersonalDetailsActivity_ViewBinding binding;

  final PersonalDetailsActivity activity;

  AttentionImgClickListener(PersonalDetailsActivity_ViewBinding paramPersonalDetailsActivity_ViewBinding, PersonalDetailsActivity paramPersonalDetailsActivity) {
    this.binding = paramPersonalDetailsActivity_ViewBinding;
    this.activity = paramPersonalDetailsActivity;
  }

  @Override
  public void doClick(View paramView) {
    this.activity.attentionImg();
  }
}
