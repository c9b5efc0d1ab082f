/*
 * Click listener that GroupChatListActivity_ViewBinding attaches to the back image, forwarding
 * each debounced click to GroupChatListActivity's onViewClicked.
 */
package com.solnetec.lm.group.list.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackImageClickListener extends DebouncingOnClickListener {
  final GroupChatListActivity_ViewBinding binding;

  final GroupChatListActivity activity;

  BackImageClickListener(GroupChatListActivity_ViewBinding binding,
                         GroupChatListActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    // The clicked view is passed on so that onViewClicked can switch on its id.
    activity.onViewClicked(p0);
  }
}
