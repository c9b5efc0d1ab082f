/*
 * A click handler for the finish button that drops repeat clicks arriving too quickly and forwards
 * the view to the activity's onViewClicked.
 */
package com.solnetec.lm.square.secretchat.detail.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FinishClickListener extends DebouncingOnClickListener {
  final SecretChatDetailActivity_ViewBinding binding;

  final SecretChatDetailActivity activity;

  FinishClickListener(SecretChatDetailActivity_ViewBinding binding,
      SecretChatDetailActivity target) {
    this.binding = binding;
    this.activity = target;
  }

  @Override
  public void doClick(View view) {
    // The activity tells finish from back by the view id, so the view passed in must be the one
    // clicked.
    activity.onViewClicked(view);
  }
}
