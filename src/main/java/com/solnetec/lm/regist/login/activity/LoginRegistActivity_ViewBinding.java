/*
 * Connects LoginRegistActivity's layout to its fields and click handler. The constructor looks up
 * each required view under the source root, casts it into the matching activity field, and for the
 * six clickable views keeps a reference and attaches a debouncing listener that calls
 * onViewClicked. unbind reverses this: it clears the target so a second call throws, nulls every
 * bound field, and detaches and drops each stored view's listener.
 */
package com.solnetec.lm.regist.login.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solnetec.lm.R;

public class LoginRegistActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run, which is how a repeated unbind is detected.
   */
  private LoginRegistActivity target;

  /**
   * Clickable views are kept here only so unbind can remove their listeners.
   */
  private View backImageView;
  private View chooseAddressLyView;
  private View getSmsView;
  private View smsOrPwdTvView;
  private View forgetPwdView;
  private View confirmView;

  @UiThread
  public LoginRegistActivity_ViewBinding(LoginRegistActivity target) {
    // Uses the window's decor view as the root under which every id is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginRegistActivity_ViewBinding(final LoginRegistActivity target, View source) {
    this.target = target;

    View view;
    // The description string goes into the exception Utils throws when the id is not found in the
    // layout.
    view = Utils.findRequiredView(source, R.id.back_image, "field 'backImage' and method 'onViewClicked'");
    // castView checks the found view against the field's type and names the field in the error if
    // it does not match.
    target.backImage = Utils.castView(view, R.id.back_image, "field 'backImage'", ImageView.class);
    backImageView = view;
    view.setOnClickListener(new BackImageClickListener(this, target));
    target.chooseAddressPhoneTv = Utils.findRequiredViewAsType(source, R.id.choose_address_phone_tv, "field 'chooseAddressPhoneTv'", TextView.class);
    target.chooseAddressPhone = Utils.findRequiredViewAsType(source, R.id.choose_address_phone, "field 'chooseAddressPhone'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.choose_address_ly, "field 'chooseAddressLy' and method 'onViewClicked'");
    target.chooseAddressLy = Utils.castView(view, R.id.choose_address_ly, "field 'chooseAddressLy'", LinearLayout.class);
    chooseAddressLyView = view;
    view.setOnClickListener(new ChooseAddressClickListener(this, target));
    target.phoneEdit = Utils.findRequiredViewAsType(source, R.id.phone_edit, "field 'phoneEdit'", EditText.class);
    target.pwdEd = Utils.findRequiredViewAsType(source, R.id.pwd_ed, "field 'pwdEd'", EditText.class);
    target.smsEd = Utils.findRequiredViewAsType(source, R.id.sms_ed, "field 'smsEd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.get_sms, "field 'getSms' and method 'onViewClicked'");
    target.getSms = Utils.castView(view, R.id.get_sms, "field 'getSms'", TextView.class);
    getSmsView = view;
    view.setOnClickListener(new GetSmsClickListener(this, target));
    target.smsLy = Utils.findRequiredViewAsType(source, R.id.sms_ly, "field 'smsLy'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.sms_or_pwd_tv, "field 'smsOrPwdTv' and method 'onViewClicked'");
    target.smsOrPwdTv = Utils.castView(view, R.id.sms_or_pwd_tv, "field 'smsOrPwdTv'", TextView.class);
    smsOrPwdTvView = view;
    view.setOnClickListener(new SmsOrPwdClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.forget_pwd, "field 'forgetPwd' and method 'onViewClicked'");
    target.forgetPwd = Utils.castView(view, R.id.forget_pwd, "field 'forgetPwd'", TextView.class);
    forgetPwdView = view;
    view.setOnClickListener(new ForgetPwdClickListener(this, target));
    // confirm_tv has no field in the activity, so only its click listener is bound.
    view = Utils.findRequiredView(source, R.id.confirm_tv, "method 'onViewClicked'");
    confirmView = view;
    view.setOnClickListener(new ConfirmClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginRegistActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields keeps the activity from holding views after unbinding.
    target.backImage = null;
    target.chooseAddressPhoneTv = null;
    target.chooseAddressPhone = null;
    target.chooseAddressLy = null;
    target.phoneEdit = null;
    target.pwdEd = null;
    target.smsEd = null;
    target.getSms = null;
    target.smsLy = null;
    target.smsOrPwdTv = null;
    target.forgetPwd = null;

    // Detaching listeners drops each view's reference, through the listener, to the activity and
    // this binding.
    backImageView.setOnClickListener(null);
    backImageView = null;
    chooseAddressLyView.setOnClickListener(null);
    chooseAddressLyView = null;
    getSmsView.setOnClickListener(null);
    getSmsView = null;
    smsOrPwdTvView.setOnClickListener(null);
    smsOrPwdTvView = null;
    forgetPwdView.setOnClickListener(null);
    forgetPwdView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
