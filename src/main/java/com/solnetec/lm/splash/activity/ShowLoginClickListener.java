/*
 * Handles the button on the third intro page: it clears the welcome flag, reveals the login views
 * and fades the pager and its indicator out over one second each.
 */
package com.solnetec.lm.splash.activity;

import android.view.View;

import app.permission.UserPrefs;

class ShowLoginClickListener implements View.OnClickListener {
    final SplashActivity activity;

    ShowLoginClickListener(SplashActivity SplashActivity) {
        activity = SplashActivity;
    }

    @Override
    public void onClick(View view1) {
        UserPrefs.saveBoolean("isWelcome", false);
        activity.splashLoginLayout.setVisibility(View.VISIBLE);
        activity.splashTopLogoIcon.setVisibility(View.VISIBLE);
        activity.scrollView.setVisibility(View.VISIBLE);
        activity.splashYy.setVisibility(View.VISIBLE);
        activity.bottomTv.setVisibility(View.VISIBLE);
        activity.splashTopTv.setVisibility(View.VISIBLE);
        // FadeOutListener sets these two views GONE when their fades end, leaving the newly shown
        // login views on screen.
        activity.animateFadeOut(activity.splashVp, 1000);
        activity.animateFadeOut(activity.radioGroup, 1000);
    }
}
