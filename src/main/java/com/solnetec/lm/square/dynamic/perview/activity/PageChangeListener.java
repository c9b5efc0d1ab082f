package com.solnetec.lm.square.dynamic.perview.activity;

import androidx.viewpager.widget.ViewPager;

/**
 * Keeps the "n/total" title in step with the photo on screen.
 */
class PageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    final PerViewActivity activity;

    PageChangeListener(PerViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        activity.title.setText((position + 1) + "/" + activity.fragments.size());
    }
}
