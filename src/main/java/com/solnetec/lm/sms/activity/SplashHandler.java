/*
 * Keeps the SmsActivity and, when OnCodeVerifiedListener reports a verified code, calls its
 * requestCode; it does nothing else.
 */
package com.solnetec.lm.sms.activity;

import com.solnetec.lm.util.OnCodeVerifiedListener;

/**
 * 短信被拒后弹出图形验证码，输对后重新获取短信验证码。
 */
class SplashHandler implements OnCodeVerifiedListener {
    final SmsActivity activity;

    SplashHandler(SmsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCodeVerified() {
        activity.requestCode();
    }
}
