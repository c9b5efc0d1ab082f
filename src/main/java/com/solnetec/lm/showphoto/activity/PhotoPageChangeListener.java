package com.solnetec.lm.showphoto.activity;

import androidx.viewpager.widget.ViewPager;

/**
 * Keeps currentIndex on the page shown, then refreshes the "n/m" counter and the select mark.
 */
class PhotoPageChangeListener implements ViewPager.OnPageChangeListener {

    final ShowPhotosActivity activity;

    PhotoPageChangeListener(ShowPhotosActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        activity.currentIndex = position;
        activity.updatePageIndicator();
        activity.refreshSelectState();
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
