/*
 * Connects the activity's views to AuthenticationActivity. The constructor looks up fifteen views
 * by id, casts them to TextView or ImageView and writes them into the activity's fields. It then
 * looks up the six clickable views and gives each its own listener object, built with this binding
 * and the activity. Those six views are kept in fields so unbind can detach them. unbind clears
 * the target first, then nulls every bound field and listener, and may be called only once.
 */
package com.solnetec.lm.my.authentication.main.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solnetec.lm.R;

public class AuthenticationActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null means the bindings are already gone.
   */
  private AuthenticationActivity target;

  /**
   * This and the next five view fields are kept only so unbind can remove each view's listener.
   */
  private View backImageView;

  private View faceRzLyView;

  private View wechatRzLyView;

  private View bookRzLyView;

  private View moneyRzLyView;

  private View bigvRzLyView;

  @UiThread
  public AuthenticationActivity_ViewBinding(AuthenticationActivity target) {
    // Uses the window's decor view as the root, so every view in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthenticationActivity_ViewBinding(final AuthenticationActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing under source or the view is not of the
    // given type; the quoted text names the field in that error.
    target.faceRzTitle = Utils.findRequiredViewAsType(source, R.id.face_rz_title, "field 'faceRzTitle'", TextView.class);
    target.faceRzImage = Utils.findRequiredViewAsType(source, R.id.face_rz_image, "field 'faceRzImage'", ImageView.class);
    target.faceRzStatus = Utils.findRequiredViewAsType(source, R.id.face_rz_status, "field 'faceRzStatus'", TextView.class);
    target.wechatRzTitle = Utils.findRequiredViewAsType(source, R.id.wechat_rz_title, "field 'wechatRzTitle'", TextView.class);
    target.wechatRzImage = Utils.findRequiredViewAsType(source, R.id.wechat_rz_image, "field 'wechatRzImage'", ImageView.class);
    target.wechatRzStatus = Utils.findRequiredViewAsType(source, R.id.wechat_rz_status, "field 'wechatRzStatus'", TextView.class);
    target.bookRzTitle = Utils.findRequiredViewAsType(source, R.id.book_rz_title, "field 'bookRzTitle'", TextView.class);
    target.bookRzImage = Utils.findRequiredViewAsType(source, R.id.book_rz_image, "field 'bookRzImage'", ImageView.class);
    target.bookRzStatus = Utils.findRequiredViewAsType(source, R.id.book_rz_status, "field 'bookRzStatus'", TextView.class);
    target.moneyRzTitle = Utils.findRequiredViewAsType(source, R.id.money_rz_title, "field 'moneyRzTitle'", TextView.class);
    target.moneyRzImage = Utils.findRequiredViewAsType(source, R.id.money_rz_image, "field 'moneyRzImage'", ImageView.class);
    target.moneyRzStatus = Utils.findRequiredViewAsType(source, R.id.money_rz_status, "field 'moneyRzStatus'", TextView.class);
    target.bigvRzTitle = Utils.findRequiredViewAsType(source, R.id.bigv_rz_title, "field 'bigvRzTitle'", TextView.class);
    target.bigvRzImage = Utils.findRequiredViewAsType(source, R.id.bigv_rz_image, "field 'bigvRzImage'", ImageView.class);
    target.bigvRzStatus = Utils.findRequiredViewAsType(source, R.id.bigv_rz_status, "field 'bigvRzStatus'", TextView.class);
    // The quoted method name is only used in the error when the view is missing; click handling
    // itself is in the listener object set on the view just after.
    view = Utils.findRequiredView(source, R.id.back_image, "method 'onViewClicked'");
    backImageView = view;
    view.setOnClickListener(new BackImageClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.face_rz_ly, "method 'onViewClicked'");
    faceRzLyView = view;
    view.setOnClickListener(new FaceRzClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.wechat_rz_ly, "method 'onViewClicked'");
    wechatRzLyView = view;
    view.setOnClickListener(new WechatRzClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.book_rz_ly, "method 'onViewClicked'");
    bookRzLyView = view;
    view.setOnClickListener(new BookRzClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.money_rz_ly, "method 'onViewClicked'");
    moneyRzLyView = view;
    view.setOnClickListener(new MoneyRzClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.bigv_rz_ly, "method 'onViewClicked'");
    bigvRzLyView = view;
    view.setOnClickListener(new BigvRzClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthenticationActivity target = this.target;
    // A second unbind finds target null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are touched, so the guard above trips on any repeat call.
    this.target = null;

    target.faceRzTitle = null;
    target.faceRzImage = null;
    target.faceRzStatus = null;
    target.wechatRzTitle = null;
    target.wechatRzImage = null;
    target.wechatRzStatus = null;
    target.bookRzTitle = null;
    target.bookRzImage = null;
    target.bookRzStatus = null;
    target.moneyRzTitle = null;
    target.moneyRzImage = null;
    target.moneyRzStatus = null;
    target.bigvRzTitle = null;
    target.bigvRzImage = null;
    target.bigvRzStatus = null;

    // Removing the listeners means the views stop referencing listener objects that hold this
    // binding and the activity.
    backImageView.setOnClickListener(null);
    backImageView = null;
    faceRzLyView.setOnClickListener(null);
    faceRzLyView = null;
    wechatRzLyView.setOnClickListener(null);
    wechatRzLyView = null;
    bookRzLyView.setOnClickListener(null);
    bookRzLyView = null;
    moneyRzLyView.setOnClickListener(null);
    moneyRzLyView = null;
    bigvRzLyView.setOnClickListener(null);
    bigvRzLyView = null;
  }
}
