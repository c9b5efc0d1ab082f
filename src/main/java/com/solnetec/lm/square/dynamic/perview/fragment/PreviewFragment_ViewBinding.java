/*
 * Finds PreviewFragment's bound views in the given root, assigns them to the fragment's fields and
 * attaches GiftButtonClickListener to the send-gift row. unbind clears those fields and the
 * listener, and throws if it is called twice.
 */
package com.solnetec.lm.square.dynamic.perview.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solnetec.lm.R;
import com.solnetec.lm.widget.DrawCircleView;
import com.solnetec.lm.widget.deform.PhotoImageView;

public class PreviewFragment_ViewBinding implements Unbinder {
  private PreviewFragment target;

  /**
   * Held so that unbind can detach the click listener after the fragment's field is nulled.
   */
  private View viewSendGiftLy;

  @UiThread
  public PreviewFragment_ViewBinding(final PreviewFragment target, View source) {
    this.target = target;

    View view;
    target.mDefaultZpv = Utils.findRequiredViewAsType(source, R.id.default_zpv, "field 'mDefaultZpv'", PhotoImageView.class);
    target.mDefaultZpvTwo = Utils.findRequiredViewAsType(source, R.id.default_zpv_two, "field 'mDefaultZpvTwo'", PhotoImageView.class);
    // Fails with this description if the layout lacks send_gift_ly, naming both the field and the
    // onSendGiftLy method.
    view = Utils.findRequiredView(source, R.id.send_gift_ly, "field 'sendGiftLy' and method 'onSendGiftLy'");
    target.sendGiftLy = Utils.castView(view, R.id.send_gift_ly, "field 'sendGiftLy'", LinearLayout.class);
    viewSendGiftLy = view;
    view.setOnClickListener(new GiftButtonClickListener(this, target));
    target.isOpenGiftLy = Utils.findRequiredViewAsType(source, R.id.is_open_gift_ly, "field 'isOpenGiftLy'", LinearLayout.class);
    target.circleView = Utils.findRequiredViewAsType(source, R.id.circle_view, "field 'circleView'", DrawCircleView.class);
    target.isRealManLy = Utils.findRequiredViewAsType(source, R.id.is_real_man_ly, "field 'isRealManLy'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PreviewFragment target = this.target;
    // Because target is nulled first, any second unbind call hits this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDefaultZpv = null;
    target.mDefaultZpvTwo = null;
    target.sendGiftLy = null;
    target.isOpenGiftLy = null;
    target.circleView = null;
    target.isRealManLy = null;

    // Removing the listener drops its references to the fragment and to this binding.
    viewSendGiftLy.setOnClickListener(null);
    viewSendGiftLy = null;
  }
}
