/*
 * Binds the square fragment's title bar, tab strip, pager and publish button from its layout, and
 * sets those fields to null on unbind.
 */
package com.solnetec.lm.square.main.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solnetec.lm.R;
import com.flyco.tablayout.FindTabLayout;

public class SquareFragment_ViewBinding implements Unbinder {
    private SquareFragment target;

    @UiThread
    public SquareFragment_ViewBinding(SquareFragment target, View source) {
        this.target = target;

        // Each lookup throws with a message naming the field if its id is absent or the view has
        // another type, so the layout must contain all four views.
        target.activitySquareTwoTitleLy = Utils.findRequiredViewAsType(source, R.id.activity_square_two_title_ly, "field 'activitySquareTwoTitleLy'", LinearLayout.class);
        target.squareTbl = Utils.findRequiredViewAsType(source, R.id.square_tbl, "field 'squareTbl'", FindTabLayout.class);
        target.squareVp = Utils.findRequiredViewAsType(source, R.id.square_vp, "field 'squareVp'", ViewPager.class);
        target.publishImg = Utils.findRequiredViewAsType(source, R.id.publish, "field 'publishImg'", ImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        SquareFragment target = this.target;
        // Unbinding twice throws, because the first call clears target; nulling the fields stops
        // the fragment from holding on to the views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.activitySquareTwoTitleLy = null;
        target.squareTbl = null;
        target.squareVp = null;
        target.publishImg = null;
    }
}
