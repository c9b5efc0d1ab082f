/*
 * Drives a RecyclerView in which each item's itemType picks its row: type 1 inflates an engagement
 * card bound through EngagementItemHolder, and other types inflate a top banner row. Binding a
 * banner row rebuilds the shared bannerImages list from the item's banners, then configures the
 * Banner widget with it and a click listener over the matching banners. Images in both kinds of
 * row load from the stored path, with OssUploader's public URL as the fallback.
 */
package com.solnetec.lm.engagement.list.banner;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belrovio.net.bean.DatingTopBanner;
import com.belrovio.net.bean.EngagementListChildBean;
import com.solnetec.lm.R;
import com.solnetec.lm.engagement.list.holder.EngagementItemHolder;
import com.solnetec.lm.upload.OssUploader;
import com.solnetec.lm.util.ImageLoader;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;

import java.util.ArrayList;
import java.util.List;

public class EngagementListAdapter extends RecyclerView.Adapter {

    /**
     * Shared by all banner rows and cleared at each banner bind, so the Banner reads whatever the
     * latest bind filled in.
     */
    public List<String> bannerImages = new ArrayList<>();

    public List<EngagementListChildBean> items;

    private EngagementItemHolder currentHolder;

    // 构造方法，传入适配器对应的数据
    public EngagementListAdapter( List<EngagementListChildBean> items) {
        this.items = items;
    }

    public class BannerViewHolder extends RecyclerView.ViewHolder {
        private Banner banner;

        public BannerViewHolder(@NonNull View view) {
            super(view);
            banner = view.findViewById(R.id.dading_top_banner);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The value returned here must agree with both onCreateViewHolder (1 means item card) and
        // onBindViewHolder (0 means banner), since each casts the holder by it.
        return items.get(position).getItemType();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        if (getItemViewType(i) == 0) {
            bannerImages.clear();
            BannerViewHolder rollPagerViewHolder = (BannerViewHolder) viewHolder;
            List<DatingTopBanner> bannerModels = items.get(i).getBanners();
            // the banners whose image is shown, so a page's index finds its own banner
            List<DatingTopBanner> shownBanners = new ArrayList<>();
            // A banner is kept only if it is non-null and its first attachment has a non-empty
            // path. For example, with three banners where the second has no attachments, there are
            // two images and shownBanners holds banners one and three, so page 1 maps to banner
            // three.
            if (bannerModels != null && bannerModels.size() > 0) {
                for (int j = 0; j < bannerModels.size(); j++) {
                    if (bannerModels.get(j) != null && bannerModels.get(j).getAttachments() != null &&
                            bannerModels.get(j).getAttachments().size() > 0) {
                        if (!TextUtils.isEmpty(bannerModels.get(j).getAttachments().get(0).getFilePath())) {
                            bannerImages.add(bannerModels.get(j).getAttachments().get(0).getFilePath());
                            shownBanners.add(bannerModels.get(j));
                        }
                    }
                }
            }
            setupBanner(rollPagerViewHolder.banner, shownBanners);
        } else {
            // Holds only the most recently bound card holder.
            currentHolder = (EngagementItemHolder) viewHolder;
            currentHolder.bind(items.get(i));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        if (i == 1) {
            View view = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.engagement_list_item_two_layout, viewGroup, false);
            return new EngagementItemHolder(view);
        } else {
            View view = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.engagement_list_top_banner_layout, viewGroup, false);
            return new BannerViewHolder(view);
        }
    }

    /**
     * Reconfigures and restarts the Banner on every bind: images from bannerImages, no titles,
     * autoplay every 3000 ms, and a new BannerClickListener whose dataList indices line up with
     * bannerImages.
     */
    private void setupBanner(Banner banner, List<DatingTopBanner> dataList) {
        // 配置
        banner.setBannerStyle(1);
        banner.setImageLoader(new BannerImageLoader());
        banner.setImages(bannerImages);
        banner.setBannerAnimation(Transformer.Default);
        banner.setBannerTitles((List<String>) null);
        banner.setDelayTime(3000);
        banner.isAutoPlay(true);
        banner.setViewPagerIsScroll(true);
        banner.setIndicatorGravity(6).setOnBannerListener(new BannerClickListener(this, dataList, banner)).start();
    }

    // 加载 banner 图片
    private class BannerImageLoader extends com.youth.banner.loader.ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            // The cast holds because setImages is only given bannerImages, a list of String paths.
            String url = (String) path;
            ImageLoader.loadImageWithFallback(
                    context, url, OssUploader.getInstance().getPublicUrl(url), imageView);
        }
    }
}
