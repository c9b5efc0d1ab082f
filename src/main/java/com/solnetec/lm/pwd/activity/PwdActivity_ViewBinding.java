/*
 * Binds PwdActivity's views and click handlers. The constructor finds each view in the given root
 * and stores it on the activity. For the five clickable views it also keeps the view locally and
 * attaches a debounced listener that calls the matching activity method. unbind reverses all of
 * this and can run only once.
 */
package com.solnetec.lm.pwd.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solnetec.lm.R;

public class PwdActivity_ViewBinding implements Unbinder {
  private PwdActivity target;
  
  /**
   * Clickable views are kept here only so unbind can remove their listeners after the activity's
   * fields have been cleared.
   */
  private View topLeftImageView;
  
  private View goBySmsView;
  
  private View loginByPwdNextView;
  
  private View eyeShowOrHideView;
  
  private View forgetPwdView;
  
  @UiThread
  public PwdActivity_ViewBinding(PwdActivity paramPwdActivity) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // activity layout.
    this(paramPwdActivity, paramPwdActivity.getWindow().getDecorView());
  }
  
  @UiThread
  public PwdActivity_ViewBinding(final PwdActivity target, View paramView) {
    this.target = target;
    target.textByType = Utils.findRequiredViewAsType(paramView, R.id.text_by_type, "field 'textByType'", TextView.class);
    // findRequiredView throws if the id is missing, and castView throws if the view is not an
    // ImageView. Both errors name the field in their message.
    View view = Utils.findRequiredView(paramView, R.id.top_left_image, "field 'topLeftImage' and method 'finishThis'");
    target.topLeftImage = Utils.castView(view, R.id.top_left_image, "field 'topLeftImage'", ImageView.class);
    this.topLeftImageView = view;
    // Each listener holds this binding and the activity, so a tap reaches target.finishThis()
    // directly.
    view.setOnClickListener(new PwdFinishClickListener(this, target));
    view = Utils.findRequiredView(paramView, R.id.go_by_sms, "field 'goBySms' and method 'jumpLoginByPhoneAndPwd'");
    target.goBySms = Utils.castView(view, R.id.go_by_sms, "field 'goBySms'", TextView.class);
    this.goBySmsView = view;
    view.setOnClickListener(new JumpLoginClickListener(this, target));
    target.loginPhoneTv = Utils.findRequiredViewAsType(paramView, R.id.login_phone_tv, "field 'loginPhoneTv'", TextView.class);
    view = Utils.findRequiredView(paramView, R.id.eye_show_or_hide, "field 'eyeShowOrHide' and method 'isShowPwd'");
    target.eyeShowOrHide = Utils.castView(view, R.id.eye_show_or_hide, "field 'eyeShowOrHide'", ImageView.class);
    this.eyeShowOrHideView = view;
    view.setOnClickListener(new ShowPwdClickListener(this, target));
    view = Utils.findRequiredView(paramView, R.id.forget_pwd, "field 'forgetPwd' and method 'forgetPwd'");
    target.forgetPwd = Utils.castView(view, R.id.forget_pwd, "field 'forgetPwd'", TextView.class);
    this.forgetPwdView = view;
    view.setOnClickListener(new ForgetPwdClickListener(this, target));
    view = Utils.findRequiredView(paramView, R.id.login_by_pwd_next, "field 'loginByPwdNext' and method 'next'");
    target.loginByPwdNext = Utils.castView(view, R.id.login_by_pwd_next, "field 'loginByPwdNext'", ImageView.class);
    this.loginByPwdNextView = view;
    view.setOnClickListener(new NextClickListener(this, target));
    // pwdEd gets no click listener here. PwdActivity.initView adds its text watcher later and
    // needs this field to be set first.
    target.pwdEd = Utils.findRequiredViewAsType(paramView, R.id.pwd_ed, "field 'pwdEd'", EditText.class);
  }
  
  @Override
  @CallSuper
  public void unbind() {
    PwdActivity activity = this.target;
    // Calling unbind a second time fails here, because the first call set target to null.
    if (activity == null)
      throw new IllegalStateException("Bindings already cleared."); 
    this.target = null;
    activity.textByType = null;
    activity.topLeftImage = null;
    activity.goBySms = null;
    activity.loginPhoneTv = null;
    activity.eyeShowOrHide = null;
    activity.forgetPwd = null;
    activity.loginByPwdNext = null;
    activity.pwdEd = null;
    // Removing the listeners means the views no longer hold handlers that point back at the
    // activity.
    this.topLeftImageView.setOnClickListener(null);
    this.topLeftImageView = null;
    this.goBySmsView.setOnClickListener(null);
    this.goBySmsView = null;
    this.eyeShowOrHideView.setOnClickListener(null);
    this.eyeShowOrHideView = null;
    this.forgetPwdView.setOnClickListener(null);
    this.forgetPwdView = null;
    this.loginByPwdNextView.setOnClickListener(null);
    this.loginByPwdNextView = null;
  }
}
