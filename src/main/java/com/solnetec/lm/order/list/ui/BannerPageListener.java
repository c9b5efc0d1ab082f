/*
 * Drives the banner's progress bar from the selected page, filling it in equal integer steps per
 * page, with the last page forced to full.
 */
package com.solnetec.lm.order.list.ui;

import androidx.viewpager.widget.ViewPager;

import java.util.List;

class BannerPageListener implements ViewPager.OnPageChangeListener {

    final BannerViewHolder holder;

    final List banners;

    BannerPageListener(BannerViewHolder holder, List banners) {
        this.holder = holder;
        this.banners = banners;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        if (position == banners.size() - 1) {
            holder.progressBar.setProgress(100);
        } else {
            // With 4 banners, page 1 gives 25*1+25=50; with 3 banners the last page would only
            // reach 33*2+33=99, hence the separate branch above.
            holder.progressBar.setProgress(100 / banners.size() * position + 100 / banners.size());
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
