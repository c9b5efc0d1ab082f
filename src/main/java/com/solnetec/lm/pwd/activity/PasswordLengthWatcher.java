package com.solnetec.lm.pwd.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.solnetec.lm.R;

class PasswordLengthWatcher implements TextWatcher {
  final PwdActivity activity;

  PasswordLengthWatcher(PwdActivity paramPwdActivity) {
    this.activity = paramPwdActivity;
  }
  
  @Override
  public void afterTextChanged(Editable paramEditable) {}
  
  @Override
  public void beforeTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3) {}
  
  @Override
  public void onTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3) {
    // Valid at 8 or more characters, checked on every edit including deletions. At 7 characters
    // Next is disabled, and typing the 8th enables it.
    if (paramCharSequence.toString().length() >= 8) {
      this.activity.pwdValid = true;
      this.activity.loginByPwdNext.setImageResource(R.drawable.login_can_next);
    } else {
      this.activity.pwdValid = false;
      this.activity.loginByPwdNext.setImageResource(R.drawable.login_next_icon);
    } 
  }
}
