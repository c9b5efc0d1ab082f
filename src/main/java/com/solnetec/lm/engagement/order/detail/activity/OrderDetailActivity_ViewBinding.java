/*
 * Connects an OrderDetailActivity to its layout in ButterKnife's style. The constructor looks up
 * each required view by id, casts it to the expected widget type and writes it into the activity's
 * fields. It also gives each of the five clickable views its own debouncing listener, and every
 * one of those listeners calls the activity's onViewClicked. The clickable views are kept in this
 * object as well, so that unbind can null the activity's view fields and then detach those
 * listeners. Binding runs on the UI thread, and unbind can succeed only once per binding.
 */
package com.solnetec.lm.engagement.order.detail.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrano.JalraNo;
import com.solnetec.lm.R;
import com.solnetec.lm.widget.JudgeNestedScrollView;

public class OrderDetailActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. unbind sets it to null, and that null is also the sign that tells
     * a second unbind call to fail.
     */
    private OrderDetailActivity target;

    /**
     * Each clickable view is held here only so unbind can remove its listener without reading the
     * activity's fields, which unbind nulls before it detaches the listeners.
     */
    private View backImageTwoView;
    private View backImageView;
    private View bottomLeftView;
    private View bottomRightView;
    private View wantGoView;

    @UiThread
    public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
        // Uses the window's decor view as the search root, so every id looked up below must exist
        // somewhere in the activity's whole window hierarchy.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
        this.target = target;

        View view;
        // When an id is missing or the view has the wrong type, ButterKnife throws an
        // IllegalStateException that quotes this field description. A layout without one of these
        // views therefore fails at bind time rather than later through a null field.
        target.orderDetailTopImage = Utils.findRequiredViewAsType(source, R.id.order_detail_top_image, "field 'orderDetailTopImage'", ImageView.class);
        target.orderDetailTitle = Utils.findRequiredViewAsType(source, R.id.order_detail_title, "field 'orderDetailTitle'", TextView.class);
        target.orderDetailTitleSub = Utils.findRequiredViewAsType(source, R.id.order_detail_title_sub, "field 'orderDetailTitleSub'", TextView.class);
        target.orderDetailAddress = Utils.findRequiredViewAsType(source, R.id.order_detail_address, "field 'orderDetailAddress'", TextView.class);
        target.orderDetailAddressName = Utils.findRequiredViewAsType(source, R.id.order_detail_address_name, "field 'orderDetailAddressName'", TextView.class);
        target.orderDetailRcy = Utils.findRequiredViewAsType(source, R.id.order_detail_rcy, "field 'orderDetailRcy'", RecyclerView.class);
        target.orderDetailScrollView = Utils.findRequiredViewAsType(source, R.id.order_detail_scroll_view, "field 'orderDetailScrollView'", JudgeNestedScrollView.class);
        // Bound as a plain View, so a widget of any type with this id is accepted.
        target.orderDetailTopView = Utils.findRequiredView(source, R.id.order_detail_top_view, "field 'orderDetailTopView'");
        // The description names both the field and onViewClicked because this view fills a field
        // and also gets a click listener, so a lookup error points at both uses.
        view = Utils.findRequiredView(source, R.id.back_image_two, "field 'backImageTwo' and method 'onViewClicked'");
        target.backImageTwo = Utils.castView(view, R.id.back_image_two, "field 'backImageTwo'", ImageView.class);
        backImageTwoView = view;
        view.setOnClickListener(new BackTwoClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.back_image, "field 'backImage' and method 'onViewClicked'");
        target.backImage = Utils.castView(view, R.id.back_image, "field 'backImage'", ImageView.class);
        backImageView = view;
        view.setOnClickListener(new BackClickListener(this, target));
        target.orderDetailTitleTwo = Utils.findRequiredViewAsType(source, R.id.order_detail_title_two, "field 'orderDetailTitleTwo'", TextView.class);
        target.orderDetailTwoTitleLy = Utils.findRequiredViewAsType(source, R.id.order_detail_two_title_ly, "field 'orderDetailTwoTitleLy'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.order_detail_bottom_left_tv, "field 'orderDetailBottomLeftTv' and method 'onViewClicked'");
        target.orderDetailBottomLeftTv = Utils.castView(view, R.id.order_detail_bottom_left_tv, "field 'orderDetailBottomLeftTv'", TextView.class);
        bottomLeftView = view;
        view.setOnClickListener(new BottomLeftClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.order_detail_bottom_right_tv, "field 'orderDetailBottomRightTv' and method 'onViewClicked'");
        target.orderDetailBottomRightTv = Utils.castView(view, R.id.order_detail_bottom_right_tv, "field 'orderDetailBottomRightTv'", TextView.class);
        bottomRightView = view;
        view.setOnClickListener(new BottomRightClickListener(this, target));
        target.wantGoBodys = Utils.findRequiredViewAsType(source, R.id.order_detail_want_go_body, "field 'wantGoBodys'", JalraNo.class);
        target.wantGoNum = Utils.findRequiredViewAsType(source, R.id.order_detail_want_go_num, "field 'wantGoNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.order_detail_want_go_ly, "field 'wantGoLy' and method 'onViewClicked'");
        target.wantGoLy = Utils.castView(view, R.id.order_detail_want_go_ly, "field 'wantGoLy'", RelativeLayout.class);
        wantGoView = view;
        view.setOnClickListener(new WantGoClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderDetailActivity target = this.target;
        // A second unbind call throws here, before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared at once so that any later unbind call fails the check above.
        this.target = null;

        // Dropping the activity's view references means the activity must not use these fields
        // after unbinding.
        target.orderDetailTopImage = null;
        target.orderDetailTitle = null;
        target.orderDetailTitleSub = null;
        target.orderDetailAddress = null;
        target.orderDetailAddressName = null;
        target.orderDetailRcy = null;
        target.orderDetailScrollView = null;
        target.orderDetailTopView = null;
        target.backImageTwo = null;
        target.backImage = null;
        target.orderDetailTitleTwo = null;
        target.orderDetailTwoTitleLy = null;
        target.orderDetailBottomLeftTv = null;
        target.orderDetailBottomRightTv = null;
        target.wantGoBodys = null;
        target.wantGoNum = null;
        target.wantGoLy = null;

        // Detaching removes each view's hold on a listener that keeps references to both this
        // binding and the activity.
        backImageTwoView.setOnClickListener(null);
        backImageTwoView = null;
        backImageView.setOnClickListener(null);
        backImageView = null;
        bottomLeftView.setOnClickListener(null);
        bottomLeftView = null;
        bottomRightView.setOnClickListener(null);
        bottomRightView = null;
        wantGoView.setOnClickListener(null);
        wantGoView = null;
    }
}
