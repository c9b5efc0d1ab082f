package com.solnetec.lm.splash.activity;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import app.permission.UserPrefs;

import com.solnetec.lm.login.presenter3.LoginPresenter;
import com.solnetec.lm.util.ChatUserUtils;

/**
 * Delayed steps of the splash screen, posted by next() and onTokenReady(). Message 0 shows the
 * intro pages on the first start and the login buttons after that, message 1 resumes an unfinished
 * registration step, and message 2 (logged in) connects the chat and routes onward.
 */
class SplashHandler extends Handler {
    final SplashActivity activity;

    SplashHandler(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 0:
                // ShowLoginClickListener clears isWelcome once the intro has been read.
                if (UserPrefs.getBoolean2("isWelcome", true)) {
                    activity.initViewPager();
                } else {
                    activity.splashLoginLayout.setVisibility(View.VISIBLE);
                    activity.splashTopLogoIcon.setVisibility(View.VISIBLE);
                    activity.scrollView.setVisibility(View.VISIBLE);
                    activity.splashYy.setVisibility(View.VISIBLE);
                    activity.bottomTv.setVisibility(View.VISIBLE);
                    activity.splashTopTv.setVisibility(View.VISIBLE);
                }
                break;
            case 1:
                // The wall state decides the step in showWalletPay.
                new LoginPresenter(activity, activity).fetchWalletStatus();
                break;
            case 2:
                ChatUserUtils.retryCount = 0;
                ChatUserUtils.connectRongIM(new SplashCallback(this));
                break;
            default:
                break;
        }
    }
}
