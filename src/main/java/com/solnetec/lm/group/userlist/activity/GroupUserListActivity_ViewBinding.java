/*
 * Binds the activity's back image. The constructor finds the view, casts and stores it in the
 * activity's backImage field, then attaches a BackClickListener. unbind reverses this and may run
 * only once.
 */
package com.solnetec.lm.group.userlist.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solnetec.lm.R;

public class GroupUserListActivity_ViewBinding implements Unbinder {
    private GroupUserListActivity target;

    private View backView;

    @UiThread
    public GroupUserListActivity_ViewBinding(GroupUserListActivity target) {
        // The one-argument form searches the window's decor view for the back image.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GroupUserListActivity_ViewBinding(final GroupUserListActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.back_image, "field 'backImage' and method 'onViewClicked'");
        target.backImage = Utils.castView(view, R.id.back_image, "field 'backImage'", ImageView.class);
        // The view is kept so unbind can detach its listener after the activity's field has been
        // cleared.
        backView = view;
        view.setOnClickListener(new BackClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        GroupUserListActivity target = this.target;
        // Because target is set to null on the first call, a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backImage = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}
