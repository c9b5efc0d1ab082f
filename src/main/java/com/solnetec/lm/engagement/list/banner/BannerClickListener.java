/*
 * Opens the page behind a tapped banner: the banner's route decides between the in-app member
 * screen and a general web page. For type-9 banners the stored "lmId" preference is appended to
 * the route first, and that combined string is both checked and opened.
 */
package com.solnetec.lm.engagement.list.banner;

import app.permission.UserPrefs;

import com.belrovio.net.bean.DatingTopBanner;
import com.solnetec.lm.my.member.MemberActivity;
import com.solnetec.lm.util.UrlUtils;
import com.solnetec.lm.widget.web.WebActivity;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.List;

// --- Banner 点击监听 ---
class BannerClickListener implements OnBannerListener {
    final EngagementListAdapter adapter;
    final List<DatingTopBanner> dataList;
    final Banner banner;

    BannerClickListener(EngagementListAdapter adapter, List<DatingTopBanner> dataList, Banner banner) {
        this.adapter = adapter;
        this.dataList = dataList;
        this.banner = banner;
    }

    @Override
    public void OnBannerClick(int position) {
        // position indexes dataList directly, so dataList must hold exactly the banners whose
        // images the Banner shows, in the same order; the adapter passes its filtered shownBanners
        // list for this reason.
        if (dataList.get(position).getType() == 9) {
            if (UrlUtils.isTrustedHost(dataList.get(position).getRoute() + UserPrefs.getString("lmId", ""))) {
                MemberActivity.start(banner.getContext(), dataList.get(position).getRoute() + UserPrefs.getString("lmId", ""));
            } else {
                WebActivity.start(dataList.get(position).getRoute() + UserPrefs.getString("lmId", ""), banner.getContext());
            }
        } else
            if (UrlUtils.isTrustedHost(dataList.get(position).getRoute())) {
                MemberActivity.start(banner.getContext(), dataList.get(position).getRoute());
            } else {
                WebActivity.start(dataList.get(position).getRoute(), banner.getContext());
            }

    }
}
