/*
 * Opens a banner's route in WebActivity when a carousel slide is tapped. The slide index picks the
 * DatingTopBanner from the list this listener was built with, so that list must be in the same
 * order as the carousel's images.
 */
package com.solnetec.lm.ui.dating.list;

import app.permission.UserPrefs;

import com.belrovio.net.bean.DatingTopBanner;
import com.solnetec.lm.widget.web.WebActivity;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.List;

class BannerClickListener implements OnBannerListener {

    final DatingListAdapter adapter;
    final List banners;
    final Banner banner;

    BannerClickListener(DatingListAdapter adapter, List list, Banner banner) {
        this.adapter = adapter;
        this.banners = list;
        this.banner = banner;
    }


    @Override
    public void OnBannerClick(int i) {

        // type 9 banners get the stored id appended to their route
        if (((DatingTopBanner)banners.get(i)).getType() == 9) {
            // The id comes from UserPrefs with an empty default, so when no id is stored the route
            // opens unchanged.
            WebActivity.start(((DatingTopBanner)banners.get(i)).getRoute() + UserPrefs.getString(UserPrefs.lmId, ""), banner.getContext());

        } else {
            WebActivity.start(((DatingTopBanner)banners.get(i)).getRoute(), banner.getContext());
        }
    }



}
