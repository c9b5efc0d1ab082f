/*
 * Connects SmsActivity's views and clicks: ButterKnife.bind looks up this class by name, the
 * constructor fills the activity's package-visible view fields from the layout and attaches
 * debounced click forwarders to four clickable views, and unbind later clears those fields and
 * listeners. The clickable views are kept in their own fields because unbind still needs them
 * after the target's fields are nulled.
 */
package com.solnetec.lm.sms.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solnetec.lm.R;
import com.solnetec.lm.widget.smslayout.VerifyCodeView;

public class SmsActivity_ViewBinding implements Unbinder {
  private SmsActivity target;

  private View backView;

  private View goLoginView;

  private View handlerView;

  private View nextView;

  @UiThread
  public SmsActivity_ViewBinding(SmsActivity target) {
    // Uses the window's decor view as the search root, so the layout has to be set on the activity
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SmsActivity_ViewBinding(final SmsActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type; the quoted text names
    // the field in that error.
    target.isGetCode = Utils.findRequiredViewAsType(source, R.id.is_get_code, "field 'isGetCode'", TextView.class);
    target.codeSecond = Utils.findRequiredViewAsType(source, R.id.code_second, "field 'codeSecond'", TextView.class);
    target.codeViewEdit = Utils.findRequiredViewAsType(source, R.id.code_view_edit, "field 'codeViewEdit'", VerifyCodeView.class);
    View view;
    // Each clickable view is found once as a plain View, cast for the field, kept for unbind, then
    // given a forwarder to onViewClicked.
    view = Utils.findRequiredView(source, R.id.login_back_image, "field 'loginBackImage' and method 'onViewClicked'");
    target.loginBackImage = Utils.castView(view, R.id.login_back_image, "field 'loginBackImage'", ImageView.class);
    backView = view;
    view.setOnClickListener(new BackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.go_login_by_phone, "field 'goLoginByPhone' and method 'onViewClicked'");
    target.goLoginByPhone = Utils.castView(view, R.id.go_login_by_phone, "field 'goLoginByPhone'", TextView.class);
    goLoginView = view;
    view.setOnClickListener(new GoLoginClickListener(this, target));
    target.loginPhoneTv = Utils.findRequiredViewAsType(source, R.id.login_phone_tv, "field 'loginPhoneTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sms_handler, "field 'smsHandler' and method 'onViewClicked'");
    target.smsHandler = Utils.castView(view, R.id.sms_handler, "field 'smsHandler'", LinearLayout.class);
    handlerView = view;
    view.setOnClickListener(new SmsHandlerClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.login_by_sms_next, "field 'loginBySmsNext' and method 'onViewClicked'");
    target.loginBySmsNext = Utils.castView(view, R.id.login_by_sms_next, "field 'loginBySmsNext'", ImageView.class);
    nextView = view;
    view.setOnClickListener(new NextClickListener(this, target));
    target.textByType = Utils.findRequiredViewAsType(source, R.id.text_by_type, "field 'textByType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SmsActivity target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.isGetCode = null;
    target.codeSecond = null;
    target.codeViewEdit = null;
    target.loginBackImage = null;
    target.goLoginByPhone = null;
    target.loginPhoneTv = null;
    target.smsHandler = null;
    target.loginBySmsNext = null;
    target.textByType = null;

    // Detaching the forwarders drops their references to the activity.
    backView.setOnClickListener(null);
    backView = null;
    goLoginView.setOnClickListener(null);
    goLoginView = null;
    handlerView.setOnClickListener(null);
    handlerView = null;
    nextView.setOnClickListener(null);
    nextView = null;
  }
}
