/*
 * Handler driving the send-code button's countdown: message 1 is a once-per-second tick and
 * message 0 restores the button, with countdownSeconds shared through the activity.
 */
package com.solnetec.lm.regist.login.activity;

import android.graphics.Color;
import android.os.Handler;
import android.os.Message;

import com.solnetec.lm.R;

class SmsCountdownHandler extends Handler {
    final LoginRegistActivity activity;

    SmsCountdownHandler(LoginRegistActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 0:
                activity.getSms.setEnabled(true);
                activity.getSms.setTextColor(activity.getResources().getColor(R.color.white));
                this.activity.getSms.setText("重新发送");
                this.activity.countdownSeconds = 60;
                break;
            case 1:
                this.activity.getSms.setTextColor(Color.parseColor("#DADADA"));
                this.activity.getSms.setText("已发送" + this.activity.countdownSeconds + "s");
                // Shows the count then decrements it: from 60 the label runs from 60s down to 1s,
                // and when the count reaches 0 message 0 is sent at once.
                this.activity.countdownSeconds--;
                if (this.activity.countdownSeconds == 0) {
                    this.activity.smsHandler.sendEmptyMessage(0);
                    return;
                } else {
                    // Each tick schedules the next one second later.
                    this.activity.smsHandler.sendEmptyMessageDelayed(1, 1000);
                    return;
                }
            default:
                return;
        }
    }
}
