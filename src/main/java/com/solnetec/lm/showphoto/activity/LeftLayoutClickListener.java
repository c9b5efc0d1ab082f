/*
 * Sends a click on the left layout to the activity's onLeftLl handler. The Butter Knife base class
 * filters out rapid repeat clicks before doClick runs.
 */
package com.solnetec.lm.showphoto.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LeftLayoutClickListener extends DebouncingOnClickListener {

    final ShowPhotosActivity_ViewBinding binding;
    final ShowPhotosActivity activity;

    LeftLayoutClickListener(ShowPhotosActivity_ViewBinding binding, ShowPhotosActivity target) {
        this.binding = binding;
        this.activity = target;
    }

    /**
     * The base class calls this in place of onClick, but only for clicks it lets through.
     */
    @Override
    public void doClick(View view) {
        activity.onLeftLl();
    }
}
