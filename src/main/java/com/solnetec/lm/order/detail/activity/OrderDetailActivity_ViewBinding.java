/*
 * Binds the seventeen annotated view fields of OrderDetailActivity from the inflated view. It also
 * attaches a click listener to each of the five views that onViewClicked handles: the two back
 * images, the two bottom buttons and the want-go row. unbind reverses this by nulling every field
 * and detaching every listener, and it may run only once.
 */
package com.solnetec.lm.order.detail.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrano.JalraNo;
import com.solnetec.lm.R;
import com.solnetec.lm.widget.JudgeNestedScrollView;

public class OrderDetailActivity_ViewBinding<T extends OrderDetailActivity> implements Unbinder {
    /**
     * Non-null while bound; set to null at the end of unbind, which marks the binding as released.
     */
    protected T target;

    /**
     * The five clickable views are also kept here, so unbind can still reach them after the
     * target's fields are nulled.
     */
    private View backImageTwoView;
    private View backImageView;
    private View bottomLeftView;
    private View bottomRightView;
    private View wantGoView;

    @UiThread
    public OrderDetailActivity_ViewBinding(final T target, View view) {
        this.target = target;
        // findRequiredViewAsType throws if the id is missing from the layout or the view is not of
        // the given class; the quoted text names the field in that error.
        target.orderDetailTopImage = Utils.findRequiredViewAsType(view, R.id.order_detail_top_image, "field 'orderDetailTopImage'", ImageView.class);
        target.orderDetailTitle = Utils.findRequiredViewAsType(view, R.id.order_detail_title, "field 'orderDetailTitle'", TextView.class);
        target.orderDetailTitleSub = Utils.findRequiredViewAsType(view, R.id.order_detail_title_sub, "field 'orderDetailTitleSub'", TextView.class);
        target.orderDetailAddress = Utils.findRequiredViewAsType(view, R.id.order_detail_address, "field 'orderDetailAddress'", TextView.class);
        target.orderDetailAddressName = Utils.findRequiredViewAsType(view, R.id.order_detail_address_name, "field 'orderDetailAddressName'", TextView.class);
        target.orderDetailRcy = Utils.findRequiredViewAsType(view, R.id.order_detail_rcy, "field 'orderDetailRcy'", RecyclerView.class);
        target.orderDetailScrollView = Utils.findRequiredViewAsType(view, R.id.order_detail_scroll_view, "field 'orderDetailScrollView'", JudgeNestedScrollView.class);
        // Bound as a plain View, so no type check is made.
        target.orderDetailTopView = Utils.findRequiredView(view, R.id.order_detail_top_view, "field 'orderDetailTopView'");
        // A view that is both a field and a click target is looked up once. castView then checks
        // its type for the field, and the same object is saved and given its listener.
        View view1 = Utils.findRequiredView(view, R.id.back_image_two,
                "field 'backImageTwo' and method 'onViewClicked'");
        target.backImageTwo = Utils.castView(view1, R.id.back_image_two, "field 'backImageTwo'", ImageView.class);
        this.backImageTwoView = view1;
        view1.setOnClickListener(new BackImageTwoClickListener(this, target));
        View view2 = Utils.findRequiredView(view, R.id.back_image,
                "field 'backImage' and method 'onViewClicked'");
        target.backImage = Utils.castView(view2, R.id.back_image, "field 'backImage'", ImageView.class);
        this.backImageView = view2;
        // Each listener receives this binding and the target; the description strings tie every
        // one of them to onViewClicked.
        view2.setOnClickListener(new BackImageClickListener(this, target));
        target.orderDetailTitleTwo = Utils.findRequiredViewAsType(view, R.id.order_detail_title_two, "field 'orderDetailTitleTwo'", TextView.class);
        target.orderDetailTwoTitleLy = Utils.findRequiredViewAsType(view, R.id.order_detail_two_title_ly, "field 'orderDetailTwoTitleLy'", LinearLayout.class);
        View view3 = Utils.findRequiredView(view, R.id.order_detail_bottom_left_tv,
                "field 'orderDetailBottomLeftTv' and method 'onViewClicked'");
        target.orderDetailBottomLeftTv = Utils.castView(view3, R.id.order_detail_bottom_left_tv, "field 'orderDetailBottomLeftTv'", TextView.class);
        this.bottomLeftView = view3;
        view3.setOnClickListener(new BottomLeftClickListener(this, target));
        View view4 = Utils.findRequiredView(view, R.id.order_detail_bottom_right_tv,
                "field 'orderDetailBottomRightTv' and method 'onViewClicked'");
        target.orderDetailBottomRightTv = Utils.castView(view4, R.id.order_detail_bottom_right_tv, "field 'orderDetailBottomRightTv'", TextView.class);
        this.bottomRightView = view4;
        view4.setOnClickListener(new BottomRightClickListener(this, target));
        target.wantGoBodys = Utils.findRequiredViewAsType(view, R.id.order_detail_want_go_body, "field 'wantGoBodys'", JalraNo.class);
        target.wantGoNum = Utils.findRequiredViewAsType(view, R.id.order_detail_want_go_num, "field 'wantGoNum'", TextView.class);
        View view5 = Utils.findRequiredView(view, R.id.order_detail_want_go_ly,
                "field 'wantGoLy' and method 'onViewClicked'");
        target.wantGoLy = Utils.castView(view5, R.id.order_detail_want_go_ly, "field 'wantGoLy'", RelativeLayout.class);
        this.wantGoView = view5;
        view5.setOnClickListener(new WantGoClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second call finds target already null and throws.
        if (this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // A local copy, so the fields can be nulled through it before this.target is cleared.
        T target = this.target;

        // Nulling the fields releases the activity's references to the views.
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

        // Listeners are removed through the saved views, because the target fields were nulled
        // just above.
        this.backImageTwoView.setOnClickListener(null);
        this.backImageTwoView = null;
        this.backImageView.setOnClickListener(null);
        this.backImageView = null;
        this.bottomLeftView.setOnClickListener(null);
        this.bottomLeftView = null;
        this.bottomRightView.setOnClickListener(null);
        this.bottomRightView = null;
        this.wantGoView.setOnClickListener(null);
        this.wantGoView = null;
        // Cleared last, because the null check at the top of unbind relies on it.
        this.target = null;
    }
}
