/*
 * Maps the scroll view's vertical offset to the overlay title bar's alpha, using the banner height
 * formula from initView.
 */
package com.solnetec.lm.personaldetails.main.activity;

import android.view.View;

import app.permission.ScreenUtil;

class ScrollChangeListener implements View.OnScrollChangeListener {

    final PersonalDetailsActivity activity;

    ScrollChangeListener(final PersonalDetailsActivity activity) {
        this.activity = activity;
    }

    // Fades the title bar in over the last 300px before the banner scrolls out of view
    @Override
    public void onScrollChange(final View v, final int scrollX, final int scrollY, final int oldScrollX, final int oldScrollY) {
        if (scrollY >= ScreenUtil.getScreenRect().width()*469/376) {
            activity.setTitleAlpha(1);
        } else if (scrollY < ScreenUtil.getScreenRect().width()*469/376 && scrollY > ScreenUtil.getScreenRect().width()*469/376-300) {
            // Example: width 1080 gives 1347; scrollY 1197 gives alpha 1-150/300 = 0.5, and the
            // title gets 1-0.5 = 0.5.
            final float alpha = 1 - ((float) (scrollY-ScreenUtil.getScreenRect().width()*469/376+300)/300);
            activity.setTitleAlpha(1-alpha);
        } else {
            activity.setTitleAlpha(0);
        }
    }
}
