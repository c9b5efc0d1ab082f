/*
 * Binds the title view and a click on the back image that calls finishThis on the activity.
 * DebouncingOnClickListener drops clicks that follow too closely on an earlier one, so rapid taps
 * call finishThis once.
 */
package com.solnetec.lm.order.orderlistdetail.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnetec.lm.R;

public class OrderListDetailActivity_ViewBinding<T extends OrderListDetailActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the back image view so unbind can remove its click listener.
   */
  private View view2131296352;

  @UiThread
  public OrderListDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_image, "method 'finishThis'");
    view2131296352 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finishThis();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of a successful unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title = null;

    view2131296352.setOnClickListener(null);
    view2131296352 = null;

    this.target = null;
  }
}
