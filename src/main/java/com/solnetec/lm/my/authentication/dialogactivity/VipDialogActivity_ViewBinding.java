/*
 * ButterKnife view binding for VipDialogActivity: the constructor looks up five required views by
 * id, writes them into the activity's fields, and wires back_img to a debounced listener that
 * calls back(). unbind reverses this once, nulling the fields and detaching the listener.
 */
package com.solnetec.lm.my.authentication.dialogactivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solnetec.lm.R;
import com.youth.banner.Banner;

public class VipDialogActivity_ViewBinding implements Unbinder {
  private VipDialogActivity target;

  private View backImgView;

  @UiThread
  public VipDialogActivity_ViewBinding(VipDialogActivity target) {
    // The activity form binds against the window's decor view, so the content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VipDialogActivity_ViewBinding(final VipDialogActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when an id is absent or has another type; the quoted text names
    // the field in that error.
    target.topImg = Utils.findRequiredViewAsType(source, R.id.top_img, "field 'topImg'", ImageView.class);
    target.middleTv = Utils.findRequiredViewAsType(source, R.id.middle_tv, "field 'middleTv'", TextView.class);
    target.middleImg = Utils.findRequiredViewAsType(source, R.id.middle_img, "field 'middleImg'", ImageView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.bottomImg = Utils.findRequiredViewAsType(source, R.id.bottom_img, "field 'bottomImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.back_img, "method 'back'");
    backImgView = view;
    view.setOnClickListener(new BackClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    VipDialogActivity target = this.target;
    // A second unbind throws, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topImg = null;
    target.middleTv = null;
    target.middleImg = null;
    target.banner = null;
    target.bottomImg = null;

    // The listener holds the activity, so detaching it releases that reference along with the
    // view.
    backImgView.setOnClickListener(null);
    backImgView = null;
  }
}
