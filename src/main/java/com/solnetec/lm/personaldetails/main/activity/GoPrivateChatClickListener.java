/*
 * Debounced click handler that passes a tap on to PersonalDetailsActivity.goPrivateChat(). It
 * holds the activity it calls and the view binding that creates it.
 */
package com.solnetec.lm.personaldetails.main.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GoPrivateChatClickListener extends DebouncingOnClickListener {
  final PersonalDetailsActivity_ViewBinding binding;

  final PersonalDetailsActivity activity;

  GoPrivateChatClickListener(PersonalDetailsActivity_ViewBinding paramPersonalDetailsActivity_ViewBinding, PersonalDetailsActivity paramPersonalDetailsActivity) {
    this.binding = paramPersonalDetailsActivity_ViewBinding;
    this.activity = paramPersonalDetailsActivity;
  }

  @Override
  public void doClick(View paramView) {
    this.activity.goPrivateChat();
  }
}
