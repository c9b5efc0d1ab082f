/*
 * Click handler that closes every activity sharing this task's affinity, then ends the whole
 * process with status 0.
 */
package com.solnetec.lm.sms.activity;

import android.view.View;

class ExitClickListener implements View.OnClickListener {
  final SmsActivity activity;
  ExitClickListener(SmsActivity activity) {
    this.activity = activity;
  }
  @Override
  public void onClick(View view) {
    activity.finishAffinity();
    System.exit(0);
  }
}
