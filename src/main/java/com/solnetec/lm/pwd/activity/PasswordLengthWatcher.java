/*
 * Keeps PwdActivity.pwdValid and the next button's icon in step with the password length as the
 * user types.
 */
package com.solnetec.lm.pwd.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.solnetec.lm.R;

class PasswordLengthWatcher implements TextWatcher {
  final PwdActivity activity;

  PasswordLengthWatcher(PwdActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public void afterTextChanged(Editable s) {}
  
  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
  
  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    // s is the field's whole current text. Typing a seventh character leaves pwdValid false; the
    // eighth sets it true and swaps in the enabled icon.
    if (s.toString().length() >= 8) {
      this.activity.pwdValid = true;
      this.activity.loginByPwdNext.setImageResource(R.drawable.login_can_next);
    } else {
      this.activity.pwdValid = false;
      this.activity.loginByPwdNext.setImageResource(R.drawable.login_next_icon);
    } 
  }
}
