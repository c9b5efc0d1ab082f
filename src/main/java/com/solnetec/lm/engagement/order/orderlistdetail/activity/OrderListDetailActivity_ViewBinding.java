/*
 * Connects OrderListDetailActivity to its layout. It looks up the title TextView and the back
 * image, sends back-image clicks to finishThis through a debouncing listener, and undoes both in
 * unbind.
 */
package com.solnetec.lm.engagement.order.orderlistdetail.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnetec.lm.R;

public class OrderListDetailActivity_ViewBinding implements Unbinder {
  private OrderListDetailActivity target;

  private View backImageView;

  @UiThread
  public OrderListDetailActivity_ViewBinding(OrderListDetailActivity target) {
    // With no explicit root given, the whole decor view of the window is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderListDetailActivity_ViewBinding(final OrderListDetailActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is absent, so the layout must contain both the title and
    // back_image ids.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_image, "method 'finishThis'");
    backImageView = view;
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
    OrderListDetailActivity target = this.target;
    // A second unbind call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;

    backImageView.setOnClickListener(null);
    backImageView = null;
  }
}
