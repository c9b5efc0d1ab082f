/*
 * Keeps the splash radio group in step with the intro ViewPager: on each page selection the radio
 * button matching that page index is checked.
 */
package com.solnetec.lm.splash.activity;

import androidx.viewpager.widget.ViewPager;

import com.solnetec.lm.R;

class PageChangeListener implements ViewPager.OnPageChangeListener {
    final SplashActivity activity;

    PageChangeListener(SplashActivity SplashActivity) {
        this.activity = SplashActivity;
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {
        if (i == 0) {
            activity.radioGroup.check(R.id.splash_radio_one);
        } else if (i == 1) {
            activity.radioGroup.check(R.id.splash_radio_two);
        } else {
            activity.radioGroup.check(R.id.splash_radio_three);
        }
    }
}
