/*
 * Debounced handler for the next button. It calls PwdActivity.next(), which sends the password
 * only when pwdValid is set and the current mode has a branch for it.
 */
package com.solnetec.lm.pwd.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NextClickListener extends DebouncingOnClickListener {
  final PwdActivity_ViewBinding binding;
  
  final PwdActivity activity;
  
  NextClickListener(final PwdActivity_ViewBinding binding, final PwdActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }
  
  @Override
  public void doClick(View paramView) {
    this.activity.next();
  }
}
