package com.solnetec.lm.engagement.detail.activity;

import com.solnetec.lm.showphoto.activity.ShowPhotosAnimActivity;
import com.solnetec.lm.util.ClickFilter;
import com.youth.banner.a.b_2;

class BannerClickListener implements b_2 {

    final EngagementLDetailActivity activity;

    BannerClickListener(EngagementLDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(int position) {
        // Fast repeat taps are dropped; position is passed as the starting index into the
        // engagement's image URLs.
        if (!ClickFilter.isFastClick()) {
            ShowPhotosAnimActivity.start(activity, activity.engagement.getImageUrls(), position);
        }
    }
}
