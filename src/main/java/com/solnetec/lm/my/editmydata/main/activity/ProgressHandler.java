/*
 * Applies progress messages on the looper of the thread that created it: a message with what 1
 * sets the ProgressView count and label from arg1, so arg1 40 shows "40%". Other codes are
 * ignored.
 */
package com.solnetec.lm.my.editmydata.main.activity;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;

class ProgressHandler extends Handler {
    ProgressHandler(EditMyDataActivity context) {
        activity = context;
    }

    final EditMyDataActivity activity;

    @Override
    @SuppressLint("HandlerLeak")
    public void handleMessage(Message msg) {
        if (msg.what == 1) {
            activity.progress.setCurrentCount(msg.arg1);
            activity.progressText.setText(msg.arg1 + "%");
        }
    }
}
