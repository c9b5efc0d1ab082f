package com.solnetec.lm.widget.web;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solnetec.lm.R;
import com.solnetec.lm.widget.ProgressWebViewWrap;

/**
 * Binds WebActivity's views by id from a root view, failing when a required view is missing or of
 * the wrong type, and wires the back image's click to finishThis. unbind clears those fields and
 * the click listener.
 */
public class WebActivity_ViewBinding implements Unbinder {
  private WebActivity target;

  private View backImageView;

  @UiThread
  public WebActivity_ViewBinding(WebActivity target) {
    // The one-argument form searches the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebActivity_ViewBinding(final WebActivity target, View source) {
    this.target = target;

    View view;
    // The description string appears only in the exception Utils throws when the view is missing.
    view = Utils.findRequiredView(source, R.id.back_image, "field 'backImage' and method 'finishThis'");
    target.backImage = Utils.castView(view, R.id.back_image, "field 'backImage'", ImageView.class);
    backImageView = view;
    // backImageView keeps this view so unbind can remove the listener.
    view.setOnClickListener(new FinishClickListener(this, target));
    target.webActivityTitle = Utils.findRequiredViewAsType(source, R.id.web_activity_title, "field 'webActivityTitle'", TextView.class);
    target.finish = Utils.findRequiredViewAsType(source, R.id.finish, "field 'finish'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_activity_web_view, "field 'webView'", ProgressWebViewWrap.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebActivity target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backImage = null;
    target.webActivityTitle = null;
    target.finish = null;
    target.webView = null;

    backImageView.setOnClickListener(null);
    backImageView = null;
  }
}
