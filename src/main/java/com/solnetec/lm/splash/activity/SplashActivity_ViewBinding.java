/*
 * Binds SplashActivity's view fields to the views in its layout and wires up the phone-login
 * button. The constructor looks up each id under the given root, with ButterKnife's Utils throwing
 * when a required view is missing or has the wrong type, and attaches a LoginClickListener to the
 * phone-login view. unbind clears every field and that listener, and it may run only once per
 * instance.
 */
package com.solnetec.lm.splash.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solnetec.lm.R;
import com.solnetec.lm.widget.NongJiYuanScrollView;

public class SplashActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private SplashActivity target;

  /**
   * Kept so that unbind can remove the click listener from this view.
   */
  private View loginByPhoneView;

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target) {
    // Uses the window's decor view as the lookup root, so any view in the activity's window can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SplashActivity_ViewBinding(final SplashActivity target, View source) {
    this.target = target;

    View view;
    target.splashYy = Utils.findRequiredViewAsType(source, R.id.splash_yy, "field 'splashYy'", ImageView.class);
    target.splashAnimationLy = Utils.findRequiredViewAsType(source, R.id.splash_animation_ly, "field 'splashAnimationLy'", RelativeLayout.class);
    target.splashTopLogoIcon = Utils.findRequiredViewAsType(source, R.id.splash_top_logo_icon, "field 'splashTopLogoIcon'", ImageView.class);
    target.splashLoginByWechat = Utils.findRequiredViewAsType(source, R.id.splash_login_by_wechat, "field 'splashLoginByWechat'", ImageView.class);
    // Looked up untyped first because this view backs both a field and a click method; castView
    // then checks that it is an ImageView.
    view = Utils.findRequiredView(source, R.id.splash_login_by_phone, "field 'splashLoginByPhone' and method 'goLogin'");
    target.splashLoginByPhone = Utils.castView(view, R.id.splash_login_by_phone, "field 'splashLoginByPhone'", ImageView.class);
    loginByPhoneView = view;
    // The listener holds this binding and the target and forwards debounced clicks to goLogin.
    view.setOnClickListener(new LoginClickListener(this, target));
    target.splashLoginLayout = Utils.findRequiredViewAsType(source, R.id.splash_login_layout, "field 'splashLoginLayout'", LinearLayout.class);
    target.bottomTv = Utils.findRequiredViewAsType(source, R.id.bottom_tv, "field 'bottomTv'", TextView.class);
    target.splashImageOne = Utils.findRequiredViewAsType(source, R.id.splash_image_one, "field 'splashImageOne'", ImageView.class);
    target.splashImageTwo = Utils.findRequiredViewAsType(source, R.id.splash_image_two, "field 'splashImageTwo'", ImageView.class);
    target.splashVp = Utils.findRequiredViewAsType(source, R.id.splash_vp, "field 'splashVp'", ViewPager.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.splash_radio, "field 'radioGroup'", RadioGroup.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NongJiYuanScrollView.class);
    target.splashTopTv = Utils.findRequiredViewAsType(source, R.id.splash_top_tv, "field 'splashTopTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SplashActivity target = this.target;
    // A second call throws, because the first call has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.splashYy = null;
    target.splashAnimationLy = null;
    target.splashTopLogoIcon = null;
    target.splashLoginByWechat = null;
    target.splashLoginByPhone = null;
    target.splashLoginLayout = null;
    target.bottomTv = null;
    target.splashImageOne = null;
    target.splashImageTwo = null;
    target.splashVp = null;
    target.radioGroup = null;
    target.scrollView = null;
    target.splashTopTv = null;

    // Removing the listener drops the LoginClickListener, which holds a reference to the activity.
    loginByPhoneView.setOnClickListener(null);
    loginByPhoneView = null;
  }
}
