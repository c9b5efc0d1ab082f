/*
 * Debounced handler for the top-left image. It calls PwdActivity.finishThis(), which finishes the
 * activity whatever the current mode.
 */
package com.solnetec.lm.pwd.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PwdFinishClickListener extends DebouncingOnClickListener {
  final PwdActivity_ViewBinding binding;
  
  final PwdActivity activity;
  
  PwdFinishClickListener(final PwdActivity_ViewBinding binding, final PwdActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }
  
  @Override
  public void doClick(View paramView) {
    this.activity.finishThis();
  }
}
