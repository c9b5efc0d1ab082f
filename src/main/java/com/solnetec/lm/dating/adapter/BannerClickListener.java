/*
 * Turns a tap on a dating-list banner page into navigation. The page position indexes the banner
 * list that DatingListAdapter supplies, whose order matches the banner's image list. The banner's
 * route opens in MemberActivity when UrlUtils.isTrustedHost returns true for it, and in
 * WebActivity otherwise.
 */
package com.solnetec.lm.dating.adapter;

import app.permission.UserPrefs;

import com.belrovio.net.bean.DatingTopBanner;
import com.solnetec.lm.my.member.MemberActivity;
import com.solnetec.lm.util.UrlUtils;
import com.solnetec.lm.widget.web.WebActivity;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.List;

class BannerClickListener implements OnBannerListener {
    /**
     * Must be in the same order as the image URLs given to the Banner, since the clicked page
     * position is used directly as an index here.
     */
    final List banners;
    final Banner banner;
    final DatingListAdapter adapter;

    BannerClickListener(DatingListAdapter adapter, List list, Banner banner) {
        this.adapter = adapter;
        banners = list;
        this.banner = banner;
    }

    /**
     * Both branches run the host check on the exact string they open, so for type 9 the check sees
     * the route with lmId already appended.
     */
    @Override
    public void OnBannerClick(int position) {
        // type 9 banners get the user's lmId appended to the route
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
