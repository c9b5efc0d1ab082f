package com.solnetec.lm.square.dynamic.publishpreview.activity;

import androidx.viewpager.widget.ViewPager;

/**
 * Keeps the "n/total" title in step with the page on screen.
 */
class PreviewPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    final PublishPreviewActivity activity;

    PreviewPageChangeListener(PublishPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        activity.title.setText(position + 1 + "/" + activity.fragments.size());
    }
}
