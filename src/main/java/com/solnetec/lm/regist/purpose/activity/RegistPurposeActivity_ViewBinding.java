/*
 * Wires RegistPurposeActivity's annotated fields to views in its layout and routes confirm taps to
 * onViewClicked; unbind undoes both and may be called only once.
 */
package com.solnetec.lm.regist.purpose.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnetec.lm.R;

public class RegistPurposeActivity_ViewBinding implements Unbinder {
  private RegistPurposeActivity target;

  private View viewConfirmTv;

  @UiThread
  public RegistPurposeActivity_ViewBinding(RegistPurposeActivity target) {
    // Without an explicit root, views are searched under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegistPurposeActivity_ViewBinding(final RegistPurposeActivity target, View source) {
    this.target = target;

    View view;
    target.topLy = Utils.findRequiredViewAsType(source, R.id.top_ly, "field 'topLy'", LinearLayout.class);
    target.purposeRcy = Utils.findRequiredViewAsType(source, R.id.purpose_rcy, "field 'purposeRcy'", RecyclerView.class);
    // Throws if confirm_tv is missing; the description names both the field and the method for
    // that error message.
    view = Utils.findRequiredView(source, R.id.confirm_tv, "field 'confirmTv' and method 'onViewClicked'");
    target.confirmTv = Utils.castView(view, R.id.confirm_tv, "field 'confirmTv'", TextView.class);
    // Kept so unbind can detach the listener after the activity's field is cleared.
    viewConfirmTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegistPurposeActivity target = this.target;
    // A second unbind fails here instead of touching references that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topLy = null;
    target.purposeRcy = null;
    target.confirmTv = null;

    viewConfirmTv.setOnClickListener(null);
    viewConfirmTv = null;
  }
}
