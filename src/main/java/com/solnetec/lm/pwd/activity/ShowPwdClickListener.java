/*
 * Debounced handler for the eye icon. Each tap calls isShowPwd(), which switches the password
 * field between masked and plain text.
 */
package com.solnetec.lm.pwd.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShowPwdClickListener extends DebouncingOnClickListener {
  final PwdActivity_ViewBinding binding;
  
  final PwdActivity activity;
  
  ShowPwdClickListener(final PwdActivity_ViewBinding binding, final PwdActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }
  
  @Override
  public void doClick(View paramView) {
    this.activity.isShowPwd();
  }
}
