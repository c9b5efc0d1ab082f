/*
 * Debounced click handler that PwdActivity_ViewBinding attaches to the forget-password view. A tap
 * calls PwdActivity.forgetPwd(), which opens the SMS activity's find-password flow.
 */
package com.solnetec.lm.pwd.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ForgetPwdClickListener extends DebouncingOnClickListener {
  final PwdActivity_ViewBinding binding;
  
  final PwdActivity activity;
  
  ForgetPwdClickListener(final PwdActivity_ViewBinding binding, final PwdActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }
  
  @Override
  public void doClick(View paramView) {
    this.activity.forgetPwd();
  }
}
