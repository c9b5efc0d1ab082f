/*
 * Fills RegistTagActivity's three view fields from a root view and attaches ConfirmClickListener
 * to the confirm view; unbind clears those fields and the listener.
 */
package com.solnetec.lm.regist.tag.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solnetec.lm.R;

public class RegistTagActivity_ViewBinding implements Unbinder {
  private RegistTagActivity target;

  private View confirmView;

  @UiThread
  public RegistTagActivity_ViewBinding(RegistTagActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set or the required
    // lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @CallSuper
  @Override
  public void unbind() {
    RegistTagActivity target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.topLy = null;
    target.tagRcy = null;
    target.confirmTv = null;

    confirmView.setOnClickListener(null);
    confirmView = null;
  }

  @UiThread
  public RegistTagActivity_ViewBinding(final RegistTagActivity target, View source) {
    this.target = target;

    View view;
    target.topLy = Utils.findRequiredViewAsType(source, R.id.top_ly, "field 'topLy'", LinearLayout.class);
    target.tagRcy = Utils.findRequiredViewAsType(source, R.id.tag_rcy, "field 'tagRcy'", RecyclerView.class);
    // The description string names both the field and the click method, so a missing confirm view
    // reports both.
    view = Utils.findRequiredView(source, R.id.confirm_tv, "field 'confirmTv' and method 'onViewClicked'");
    target.confirmTv = Utils.castView(view, R.id.confirm_tv, "field 'confirmTv'", TextView.class);
    // Kept separately so unbind can remove its listener after the activity field is nulled.
    confirmView = view;
    view.setOnClickListener(new ConfirmClickListener(this, target));
  }
}
