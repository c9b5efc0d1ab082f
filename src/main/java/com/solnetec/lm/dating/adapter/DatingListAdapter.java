/*
 * Feeds a RecyclerView from a list of FindListChildBean items, choosing each row's layout from the
 * item's mark: 1 is a post row, 3 is a rotating top banner, and any other value is an
 * advertisement row. onCreateViewHolder and onBindViewHolder must agree on these numbers, because
 * binding casts the holder to the class created for that type. Binding a banner row rebuilds the
 * shared bannerUrls list and a parallel list of the banners that have an image. It then configures
 * the Banner widget with the URLs and a BannerClickListener over the parallel list.
 */
package com.solnetec.lm.dating.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belrovio.net.bean.DatingTopBanner;
import com.belrovio.net.bean.FindListChildBean;
import com.solnetec.lm.R;
import com.solnetec.lm.find.list.item.AdvViewHolder;
import com.solnetec.lm.find.list.item.FindListViewHolder;
import com.solnetec.lm.upload.OssUploader;
import com.solnetec.lm.util.ImageLoader;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;

import java.util.ArrayList;
import java.util.List;

public class DatingListAdapter extends RecyclerView.Adapter {

    /**
     * Held by reference: the adapter reads its size and marks on every layout pass, so changes to
     * the caller's list show up here.
     */
    private List<FindListChildBean> items;

    public class BannerViewHolder extends RecyclerView.ViewHolder {

        private Banner banner;

        public BannerViewHolder(@NonNull View itemView) {
            super(itemView);
            banner = itemView.findViewById(R.id.dading_top_banner);
        }
    }

    /**
     * Shared across binds: it is cleared and refilled each time a banner row is bound and handed
     * to the Banner as its image list, so its index i matches index i of the banner list given to
     * the click listener.
     */
    public List<String> bannerUrls = new ArrayList<>();

    /**
     * Sets display style, a three-second autoplay, swipeable paging and indicator position. The
     * click listener is attached in the same chain as start(), so it is in place before playback
     * begins.
     */
    private void setupBanner(Banner banner, List<DatingTopBanner> list) {
        banner.setBannerStyle(1);
        banner.setImageLoader(new BannerImageLoader());
        banner.setImages(bannerUrls);
        banner.setBannerAnimation(Transformer.Default);
        banner.setBannerTitles((List) null);
        banner.setDelayTime(3000);
        banner.isAutoPlay(true);
        banner.setViewPagerIsScroll(true);
        banner.setIndicatorGravity(6).setOnBannerListener(new BannerClickListener(this,list,banner)).start();
    }

    /**
     * Loads each page image from the URL string, with OssUploader's public URL for the same path
     * as the fallback.
     */
    private class BannerImageLoader extends com.youth.banner.loader.ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            String url = (String) path;
            ImageLoader.loadImageWithFallback(context, url, OssUploader.getInstance().getPublicUrl(url), imageView);
        }
    }

    public DatingListAdapter(List<FindListChildBean> list) {
        this.items = list;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The mark doubles as the view type, so it must be one of the values onCreateViewHolder
        // distinguishes: 1, 3, or anything else for ads.
        return items.get(position).getMark();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == 1) {
            FindListViewHolder t = (FindListViewHolder) holder;
            t.bind(this.items.get(position));
        } else if (getItemViewType(position) == 3) {
            // Cleared first so a rebind does not append a second copy of the URLs.
            bannerUrls.clear();
            BannerViewHolder bvh = (BannerViewHolder) holder;
            List topBannerList = this.items.get(position).getBanners();
            // the banners whose image is shown, so a page's index finds its own banner
            List shownBanners = new ArrayList();
            if (topBannerList != null && topBannerList.size() > 0) {
                for (int i = 0; i < topBannerList.size(); i++) {
                    if (topBannerList.get(i) != null) {
                        // Only a banner whose first attachment has a non-empty file path is kept.
                        // For example, banners [A with image, B with no attachments, C with image]
                        // give two pages, A and C, and a tap on page 1 opens C.
                        if (((DatingTopBanner) topBannerList.get(i)).getAttachments() != null && ((DatingTopBanner) topBannerList.get(i)).getAttachments().size() > 0 && !TextUtils.isEmpty(((DatingTopBanner) topBannerList.get(i)).getAttachments().get(0).getFilePath())) {
                            bannerUrls.add(((DatingTopBanner) topBannerList.get(i)).getAttachments().get(0).getFilePath());
                            shownBanners.add(topBannerList.get(i));
                        }
                    }
                }
            }
            setupBanner(bvh.banner,shownBanners);
        } else {
            AdvViewHolder h = (AdvViewHolder) holder;
            h.bind(this.items.get(position));
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 1) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.attention_list_layout, parent, false);
            return new FindListViewHolder(v);
        } else if (viewType == 3) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.engagement_list_top_banner_layout, parent, false);
            return new BannerViewHolder(v);
        } else {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.official_dynamic_adv_item_layout, parent, false);
            return new AdvViewHolder(v);
        }
    }
}
