/*
 * Forwards a debounced click on the back image, wired up by PerViewActivity_ViewBinding, to the
 * activity's onViewClicked handler, which closes the screen.
 */
package com.solnetec.lm.square.dynamic.perview.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackClickListener extends DebouncingOnClickListener {
    final PerViewActivity_ViewBinding binding;
    final PerViewActivity target;

    BackClickListener(PerViewActivity_ViewBinding perViewActivity_ViewBinding, PerViewActivity perViewActivity) {
        super();
        binding = perViewActivity_ViewBinding;
        target = perViewActivity;
    }

    @Override
    public void doClick(View p0) {
        // The view is passed through so onViewClicked can compare its id with back_image before
        // finishing.
        target.onViewClicked(p0);
    }
}
