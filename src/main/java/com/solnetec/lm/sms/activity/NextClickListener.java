/*
 * Forwards a debounced click on the next image to SmsActivity.onViewClicked, which submits the
 * entered code only while canSubmit is true; SmsActivity_ViewBinding attaches it.
 */
package com.solnetec.lm.sms.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NextClickListener extends DebouncingOnClickListener {
  final SmsActivity_ViewBinding binding;
  final SmsActivity activity;
  NextClickListener(SmsActivity_ViewBinding binding, SmsActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }
  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
