/*
 * Ties the detail screen's title bar to the vertical scroll position. The title alpha is always
 * scrollY divided by 200. Past 200 pixels, the status bar is also set to white with light mode.
 */
package com.solnetec.lm.engagement.detail.activity;

import android.graphics.Color;
import android.view.View;

import app.permission.StatusBarUtils;

class DetailScrollListener implements View.OnScrollChangeListener {

    final EngagementLDetailActivity activity;

    DetailScrollListener(EngagementLDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // The title bar fades in over the first 200px of scrolling
        if (scrollY > 200) {
            // Past 200 the ratio goes above 1; for example, scrollY 300 gives 1.5.
            activity.setTitleAlpha((float) (((float) scrollY) / 200f));
            StatusBarUtils.setColor(activity, Color.WHITE);
            StatusBarUtils.setLightMode(activity, true);
        } else {
            // scrollY 100 gives alpha 0.5. This branch does not touch the status bar, so after
            // scrolling back up it keeps whatever colour was set above.
            activity.setTitleAlpha((float) (((float) scrollY) / 200f));
        }
    }
}
