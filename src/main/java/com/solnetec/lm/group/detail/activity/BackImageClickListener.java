/*
 * Click listener that the view binding attaches to the back image. Each click that passes
 * ButterKnife's debouncing is forwarded to the activity's onViewClicked, which switches on the
 * view id.
 */
package com.solnetec.lm.group.detail.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackImageClickListener extends DebouncingOnClickListener {
  final ApplyNormalGroupChatActivity_ViewBinding binding;

  final ApplyNormalGroupChatActivity activity;

  BackImageClickListener(ApplyNormalGroupChatActivity_ViewBinding binding,
                         ApplyNormalGroupChatActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.onViewClicked(p0);
  }
}
