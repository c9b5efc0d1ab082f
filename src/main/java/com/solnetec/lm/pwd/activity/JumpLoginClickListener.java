/*
 * Debounced handler for the go_by_sms view. It calls jumpLoginByPhoneAndPwd(), which switches to
 * SMS login only when the activity is in LOGIN_BY_PWD mode.
 */
package com.solnetec.lm.pwd.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class JumpLoginClickListener extends DebouncingOnClickListener {
  final PwdActivity_ViewBinding binding;
  
  final PwdActivity activity;
  
  JumpLoginClickListener(final PwdActivity_ViewBinding binding, final PwdActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }
  
  @Override
  public void doClick(View paramView) {
    this.activity.jumpLoginByPhoneAndPwd();
  }
}
