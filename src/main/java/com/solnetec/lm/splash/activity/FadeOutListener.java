/*
 * Listens to a fade animation started by SplashActivity.animateFadeOut; when it ends, the view is
 * set to GONE so it no longer takes layout space.
 */
package com.solnetec.lm.splash.activity;

import android.animation.Animator;
import android.view.View;

import app.permission.UserPrefs;

class FadeOutListener implements Animator.AnimatorListener {
    final SplashActivity activity;
    final View view;

    FadeOutListener(SplashActivity SplashActivity, View view) {
        this.activity = SplashActivity;
        this.view = view;
    }

    @Override
    public void onAnimationCancel(Animator animator) {

    }

    @Override
    public void onAnimationEnd(Animator animator) {
        view.setVisibility(View.GONE);
        // The flag is written before the request, so only the first finished fade on a fresh
        // install asks for the phone-state permission.
        if (!UserPrefs.getBoolean2("isFirstJoin", false)) {
            UserPrefs.saveBoolean("isFirstJoin", true);
            activity.requestPhoneStatePermission();
        }


    }

    @Override
    public void onAnimationRepeat(Animator animator) {

    }

    @Override
    public void onAnimationStart(Animator animator) {

    }
}
