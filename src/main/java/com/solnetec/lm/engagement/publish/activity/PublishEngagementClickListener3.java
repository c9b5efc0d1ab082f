/*
 * Debounced click relay: DebouncingOnClickListener ignores rapid repeat taps, and each accepted
 * tap reaches the activity's onViewClicked together with the view that was tapped.
 */
package com.solnetec.lm.engagement.publish.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PublishEngagementClickListener3 extends DebouncingOnClickListener {
  final PublishEngagementActivity_ViewBinding binding;

  final PublishEngagementActivity activity;

  PublishEngagementClickListener3(PublishEngagementActivity_ViewBinding binding,
      PublishEngagementActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onViewClicked(view);

  }
}
