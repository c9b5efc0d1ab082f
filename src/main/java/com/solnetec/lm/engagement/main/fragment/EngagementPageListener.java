/*
 * Reacts to page changes in the engagement pager: it shows the publish and location buttons only
 * on the first tab, and the first time a qualifying user reaches the second tab it opens a dialog.
 */
package com.solnetec.lm.engagement.main.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import app.permission.UserPrefs;

import com.solnetec.lm.widget.dialog.RegistOrderDialog;

class EngagementPageListener implements ViewPager.OnPageChangeListener{
    final  EngagementFragment fragment;
    EngagementPageListener(EngagementFragment fragment){
        this.fragment = fragment;
    }
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        if (position == 0){
            fragment.publishImg.setVisibility(View.VISIBLE);
            fragment.location.setVisibility(View.VISIBLE);
        }else {
            // INVISIBLE hides the buttons but keeps their space, so the title bar does not shift
            // when the page changes.
            fragment.publishImg.setVisibility(View.INVISIBLE);
            fragment.location.setVisibility(View.INVISIBLE);
        }

        // The dialog opens only on position 1, only once, and only for a male user whose level id
        // is 9; the flag is saved before the dialog opens, so it is never shown a second time.
        if (position == 1 && !UserPrefs.getBoolean2(UserPrefs.payWallFirstIntoOrder, false)
                && UserPrefs.isMale()
                && UserPrefs.getLevelId2() == 9) {
            UserPrefs.saveBoolean(UserPrefs.payWallFirstIntoOrder, true);
            //弹窗
            new RegistOrderDialog(fragment.getActivity());
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
