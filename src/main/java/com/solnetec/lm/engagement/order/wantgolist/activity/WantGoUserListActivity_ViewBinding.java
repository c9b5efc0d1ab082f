/*
 * Connects WantGoUserListActivity to its layout: the constructor looks up the container into
 * wantGoUserListFy and wires the back image to finishThis through a debouncing click listener.
 * unbind undoes both, so the activity and the view no longer reference each other.
 */
package com.solnetec.lm.engagement.order.wantgolist.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnetec.lm.R;

public class WantGoUserListActivity_ViewBinding implements Unbinder {
    private WantGoUserListActivity target;

    /**
     * Held so unbind can detach the listener it installed.
     */
    private View backView;

    @UiThread
    public WantGoUserListActivity_ViewBinding(WantGoUserListActivity target) {
        // Without an explicit root, views are looked up under the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WantGoUserListActivity_ViewBinding(final WantGoUserListActivity target, View source) {
        this.target = target;

        target.wantGoUserListFy = Utils.findRequiredViewAsType(source, R.id.want_go_user_list_fy, "field 'wantGoUserListFy'", FrameLayout.class);

        View view = Utils.findRequiredView(source, R.id.back_image, "method 'finishThis'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.finishThis();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        WantGoUserListActivity target = this.target;
        // A second unbind fails here because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.wantGoUserListFy = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}
