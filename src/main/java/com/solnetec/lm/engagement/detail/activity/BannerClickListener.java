/*
 * Opens the photo viewer when a banner page is tapped. It passes the engagement's image URL list
 * and uses the tapped banner position as the starting index. Taps that ClickFilter.isFastClick()
 * flags are skipped.
 */
package com.solnetec.lm.engagement.detail.activity;

import com.solnetec.lm.showphoto.activity.ShowPhotosAnimActivity;
import com.solnetec.lm.util.ClickFilter;
import com.youth.banner.listener.OnBannerListener;

class BannerClickListener implements OnBannerListener {

    final EngagementLDetailActivity activity;

    BannerClickListener(EngagementLDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void OnBannerClick(int position) {
        if (!ClickFilter.isFastClick()) {
            // activity.engagement is read at tap time, not when the listener is built, so it must
            // be set before any banner tap.
            ShowPhotosAnimActivity.startPhotoViewer(activity, activity.engagement.getImageUrls(), position);
        }
    }
}
