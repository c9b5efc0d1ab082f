/*
 * Binds the order list's top banner carousel: setBanners keeps only banners with a usable first
 * attachment image, then configureBanner feeds those image paths to the Banner and attaches a
 * click listener and a page listener built over the same filtered list. Because both lists are
 * filled in one pass, tap and page positions map to the right banner.
 */
package com.solnetec.lm.order.list.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belrovio.net.bean.DatingTopBanner;
import com.solnetec.lm.R;
import com.solnetec.lm.upload.OssUploader;
import com.solnetec.lm.util.ImageLoader;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;

import java.util.ArrayList;
import java.util.List;

public class BannerViewHolder extends RecyclerView.ViewHolder {

    private Banner banner;

    ProgressBar progressBar;

    private List<DatingTopBanner> banners;

    /**
     * Paths shown by the carousel; cleared and rebuilt on each setBanners call.
     */
    public List<String> imagePaths = new ArrayList<>();

    public BannerViewHolder(@NonNull View itemView) {
        super(itemView);
        banner = itemView.findViewById(R.id.order_list_banner);
        progressBar = itemView.findViewById(R.id.order_list_progress);
    }

    public void setBanners(List<DatingTopBanner> list) {
        banners = list;
        imagePaths.clear();
        List<DatingTopBanner> shown = new ArrayList<>();
        // An entry is kept only if it is non-null, has at least one attachment and that first
        // attachment's file path is non-empty; a null or empty list leaves both lists empty.
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i) != null && list.get(i).getAttachments() != null && list.get(i).getAttachments().size() > 0) {
                    if (!TextUtils.isEmpty(((DatingTopBanner.AttachmentsBean) list.get(i).getAttachments().get(0)).getFilePath())) {
                        imagePaths.add(((DatingTopBanner.AttachmentsBean) list.get(i).getAttachments().get(0)).getFilePath());
                        shown.add(list.get(i));
                    }
                }
            }
        }

        configureBanner(banner, shown);
    }

    private void configureBanner(Banner banner, List<DatingTopBanner> list) {
        banner.setBannerStyle(0);
        /* set image loader */
        banner.setImageLoader(new BannerImageLoader());
        /* pass image paths to banner */
        banner.setImages(imagePaths);
        banner.setBannerAnimation(Transformer.Default);
        banner.setBannerTitles((List) null);
        // Pages advance every 3000 ms on their own, and swiping is also enabled.
        banner.setDelayTime(3000);
        banner.isAutoPlay(true);
        banner.setViewPagerIsScroll(true);
        /* attach the click listener */
        banner.setIndicatorGravity(6).setOnBannerListener(new BannerClickListener(this, list, banner)).start();
        /* set page scroll listener to update progress bar */
        banner.setOnPageChangeListener(new BannerPageListener(this, list));
    }

    private class BannerImageLoader extends com.youth.banner.loader.ImageLoader {

        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            // The carousel is given imagePaths, so each path is a String key; it is loaded
            // together with the public URL that OssUploader builds for the same key.
            String key = (String) path;
            ImageLoader.loadImageWithFallback(context, key, OssUploader.getInstance().getPublicUrl(key), imageView);
        }
    }
}
