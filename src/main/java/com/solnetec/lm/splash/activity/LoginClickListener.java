/*
 * Click handler that SplashActivity_ViewBinding attaches to the phone-login button;
 * DebouncingOnClickListener filters rapid repeat clicks before doClick forwards to
 * SplashActivity.goLogin.
 */
package com.solnetec.lm.splash.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginClickListener extends DebouncingOnClickListener {
  final SplashActivity_ViewBinding binding;

  final SplashActivity activity;
  LoginClickListener(SplashActivity_ViewBinding splashActivity_ViewBinding, SplashActivity SplashActivity) {
    super();
    binding = splashActivity_ViewBinding;
    this.activity = SplashActivity;
  }

  @Override
  public void doClick(View view) {
    this.activity.goLogin();
  }
}
