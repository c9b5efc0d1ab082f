/*
 * Tracks page changes in the animated viewer. It records which fragment and index are current and
 * tells the newly selected fragment that it was picked.
 */
package com.solnetec.lm.showphoto.activity;

import androidx.viewpager.widget.ViewPager;

import com.solnetec.lm.showphoto.fragment.OnlineImageFragment;

class PhotoPageChangeListener2 implements ViewPager.OnPageChangeListener {

    final ShowPhotosAnimActivity activity;

    PhotoPageChangeListener2(ShowPhotosAnimActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // instantiateItem returns the fragment the adapter already holds for this position, or
        // creates one through getItem. The cast is valid because that adapter only produces
        // OnlineImageFragment pages.
        activity.currentFragment = (OnlineImageFragment)activity.pagerAdapter.instantiateItem(
                activity.viewPager, position);
        activity.currentFragment.onPhotoPicked();
        // The index is updated after onPhotoPicked, so during that call the activity still holds
        // the previous position.
        activity.currentIndex = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
