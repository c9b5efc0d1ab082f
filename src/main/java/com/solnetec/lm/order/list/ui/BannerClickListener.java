/*
 * Routes a banner tap to a screen: it reads the tapped DatingTopBanner's route and opens
 * MemberActivity when UrlUtils.isTrustedHost accepts that route, or WebActivity otherwise.
 */
package com.solnetec.lm.order.list.ui;

import app.permission.UserPrefs;

import com.belrovio.net.bean.DatingTopBanner;
import com.solnetec.lm.my.member.MemberActivity;
import com.solnetec.lm.util.UrlUtils;
import com.solnetec.lm.widget.web.WebActivity;
import com.youth.banner.Banner;

import java.util.List;

class BannerClickListener implements com.youth.banner.listener.OnBannerListener {

    final BannerViewHolder holder;

    /**
     * Raw list read by tap position, with each element cast to DatingTopBanner; it must be in the
     * same order as the images the Banner shows, or a tap opens another entry's route.
     */
    final List banners;

    final Banner banner;

    BannerClickListener(BannerViewHolder holder, List banners, Banner banner) {
        this.holder = holder;
        this.banners = banners;
        this.banner = banner;
    }

    @Override
    public void OnBannerClick(int position) {
        // For type 9 the lmId value read from UserPrefs is appended to the route, and that joined
        // string is both the one checked and the one opened.
        if (((DatingTopBanner) banners.get(position)).getType() == 9) {
            if (UrlUtils.isTrustedHost(((DatingTopBanner) banners.get(position)).getRoute() + UserPrefs.getString2("lmId", ""))) {
                MemberActivity.start(banner.getContext(), ((DatingTopBanner) banners.get(position)).getRoute() + UserPrefs.getString2("lmId", ""));
            } else {
              WebActivity.start(((DatingTopBanner) banners.get(position)).getRoute() + UserPrefs.getString2("lmId", ""), banner.getContext());
            }
        } else {
            if (UrlUtils.isTrustedHost(((DatingTopBanner) banners.get(position)).getRoute())) {
                MemberActivity.start(banner.getContext(), ((DatingTopBanner) banners.get(position)).getRoute());
            } else {
              WebActivity.start(((DatingTopBanner) banners.get(position)).getRoute(), banner.getContext());
            }
        }
    }
}
