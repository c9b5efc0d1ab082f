/*
 * Drives the resend countdown through SmsActivity's shared countdown field: message 1 shows the
 * remaining seconds, decrements and re-posts itself one second later, and message 0 restores the
 * idle label and resets countdown to 60.
 */
package com.solnetec.lm.sms.activity;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.solnetec.lm.R;

class SmsHandler extends Handler {
  final SmsActivity activity;
  SmsHandler(SmsActivity activity) {
    this.activity = activity;
  }
  @Override
  public void handleMessage(Message msg) {
    super.handleMessage(msg);
    switch (msg.what) {
      case 0://计时结束
        activity.isGetCode.setTextColor(
          activity.getResources().getColor(R.color.main_text_selected_color));
        activity.isGetCode.setText("获取验证码");
        activity.countdown = 60;
        activity.codeSecond.setVisibility(View.GONE);
        break;
      case 1://计时开始
        activity.isGetCode.setTextColor(
          activity.getResources().getColor(R.color.main_text_no_selected_color));
        activity.isGetCode.setText("重新获取验证码");
        activity.codeSecond.setVisibility(View.VISIBLE);
        activity.codeSecond.setText(activity.countdown + "s");
        activity.countdown--;
        // Starting from 60, the tick that shows 1s drops countdown to 0 and posts message 0 at
        // once, so the 60 ticks span about 59 seconds.
        if (activity.countdown == 0) {
          activity.handler.sendEmptyMessage(0);
        } else {
          activity.handler.sendEmptyMessageDelayed(1, 1000L);
        }
        break;
    }
  }
}
