/*
 * Plain click handler with no debouncing. It finishes PwdActivity and the activities below it that
 * share its affinity, then ends the process with System.exit(0).
 */
package com.solnetec.lm.pwd.activity;

import android.view.View;

class ExitAppClickListener implements View.OnClickListener {
  final PwdActivity activity;

  ExitAppClickListener(PwdActivity paramPwdActivity) {
    this.activity = paramPwdActivity;
  }
  
  @Override
  public void onClick(View paramView) {
    this.activity.finishAffinity();
    System.exit(0);
  }
}
