/*
 * Forwards a debounced click on the back image to SmsActivity.onViewClicked, which finishes the
 * activity; SmsActivity_ViewBinding attaches it and its unbind detaches it.
 */
package com.solnetec.lm.sms.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackClickListener extends DebouncingOnClickListener {
  final SmsActivity_ViewBinding binding;
  final SmsActivity activity;
  BackClickListener(SmsActivity_ViewBinding binding, SmsActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }
  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
