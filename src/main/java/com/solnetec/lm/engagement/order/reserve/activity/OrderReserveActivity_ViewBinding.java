/*
 * Connects OrderReserveActivity to its layout. Each annotated field is looked up by id and cast to
 * its declared type. Five clickable views (date label, two partner options, submit button, back
 * image) each get a debouncing click listener that forwards to onViewClicked. References to those
 * views are kept so unbind can detach their listeners and clear every field it set.
 */
package com.solnetec.lm.engagement.order.reserve.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnetec.lm.R;

public class OrderReserveActivity_ViewBinding implements Unbinder {
  private OrderReserveActivity target;

  /**
   * Kept only so unbind can remove this view's listener; the other four View fields serve the same
   * purpose.
   */
  private View timeView;

  private View needView;

  private View noNeedView;

  private View finishView;

  private View backImageView;

  @UiThread
  public OrderReserveActivity_ViewBinding(OrderReserveActivity target) {
    // With no explicit root given, the lookup runs over the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderReserveActivity_ViewBinding(final OrderReserveActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is absent, so each id used here must exist in the layout.
    target.orderReserveName = Utils.findRequiredViewAsType(source, R.id.order_reserve_name, "field 'orderReserveName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.order_reserve_time, "field 'orderReserveTime' and method 'onViewClicked'");
    // The same view serves as the field and as the click source; castView checks that it really is
    // a TextView.
    target.orderReserveTime = Utils.castView(view, R.id.order_reserve_time, "field 'orderReserveTime'", TextView.class);
    timeView = view;
    // The debouncing listener drops a click that arrives right after another, so a fast double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.orderReserveNum = Utils.findRequiredViewAsType(source, R.id.order_reserve_num, "field 'orderReserveNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.order_reserve_need, "field 'orderReserveNeed' and method 'onViewClicked'");
    target.orderReserveNeed = Utils.castView(view, R.id.order_reserve_need, "field 'orderReserveNeed'", TextView.class);
    needView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_reserve_no_need, "field 'orderReserveNoNeed' and method 'onViewClicked'");
    target.orderReserveNoNeed = Utils.castView(view, R.id.order_reserve_no_need, "field 'orderReserveNoNeed'", TextView.class);
    noNeedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.orderReserveContactInfo = Utils.findRequiredViewAsType(source, R.id.order_reserve_contact_info, "field 'orderReserveContactInfo'", EditText.class);
    target.orderReserveComment = Utils.findRequiredViewAsType(source, R.id.order_reserve_comment, "field 'orderReserveComment'", EditText.class);
    view = Utils.findRequiredView(source, R.id.order_reserve_finish, "field 'finish' and method 'onViewClicked'");
    target.finish = Utils.castView(view, R.id.order_reserve_finish, "field 'finish'", TextView.class);
    finishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back image is bound only for clicks and has no field on the activity.
    view = Utils.findRequiredView(source, R.id.order_reserve_back_image, "method 'onViewClicked'");
    backImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderReserveActivity target = this.target;
    // Unbinding a second time throws rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The field references are dropped so the activity no longer holds the views.
    target.orderReserveName = null;
    target.orderReserveTime = null;
    target.orderReserveNum = null;
    target.orderReserveNeed = null;
    target.orderReserveNoNeed = null;
    target.orderReserveContactInfo = null;
    target.orderReserveComment = null;
    target.finish = null;

    // For each of the five click sources, the listener is removed before the view reference is
    // cleared.
    timeView.setOnClickListener(null);
    timeView = null;
    needView.setOnClickListener(null);
    needView = null;
    noNeedView.setOnClickListener(null);
    noNeedView = null;
    finishView.setOnClickListener(null);
    finishView = null;
    backImageView.setOnClickListener(null);
    backImageView = null;
  }
}
