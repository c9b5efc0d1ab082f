/*
 * Tracks whether the code view holds a complete code: completion sets SmsActivity.canSubmit and
 * shows the active next icon, incompletion clears the flag and restores the idle icon, and the
 * next button submits only while the flag is set.
 */
package com.solnetec.lm.sms.activity;

import com.solnetec.lm.R;
import com.solnetec.lm.widget.smslayout.VerifyCodeView;

class CodeInputListener implements VerifyCodeView.InputCompleteListener {
  final SmsActivity activity;
  CodeInputListener(SmsActivity activity) {
    this.activity = activity;
  }
  @Override
  public void onInputComplete() {
    activity.canSubmit = true;
    activity.loginBySmsNext.setImageResource(R.drawable.login_can_next);
  }

  @Override
  public void onInputIncomplete() {
    activity.canSubmit = false;
    activity.loginBySmsNext.setImageResource(R.drawable.login_next_icon);
  }
}
