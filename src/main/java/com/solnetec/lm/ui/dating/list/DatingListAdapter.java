/*
 * Feeds a RecyclerView whose row kinds come from each FindListChildBean's mark: 1 is a post, 3 a
 * banner carousel, 4 a topic header and anything else an ad. onCreateViewHolder and
 * onBindViewHolder test the same codes in the same order, so each cast when binding matches the
 * holder created for that type. Banner rows collect their image paths in the shared bannerUrls
 * field. bindBanner hands those paths to the carousel together with a BannerClickListener.
 */
package com.solnetec.lm.ui.dating.list;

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
import com.solnetec.lm.upload.OssUploader;
import com.solnetec.lm.find.adapter.AdvViewHolder;
import com.solnetec.lm.find.adapter.DynamicViewHolder;
import com.solnetec.lm.find.adapter.TopicViewHolder;
import com.solnetec.lm.util.ImageLoader;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;

import java.util.ArrayList;
import java.util.List;

public class DatingListAdapter extends RecyclerView.Adapter {


    private List<FindListChildBean> items;
    public List<String> bannerUrls = new ArrayList<>();
    /**
     * Passed to every post row on bind; a change only reaches rows bound afterwards.
     */
    private boolean selectable;

    public DatingListAdapter(List<FindListChildBean> items) {
        this.items = items;
    }



    public void setSelectable(boolean selectable){
        this.selectable = selectable;
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getMark();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if(getItemViewType(position) == 1){
            ((DynamicViewHolder) holder).bind(items.get(position),selectable);
            ((DynamicViewHolder) holder).bindListeners();
        } else if((getItemViewType(position) == 3)){
            // bannerUrls is shared by all banner rows, so it is emptied before each fill; paths
            // and shown banners are added in lockstep, so carousel index i maps to the same
            // banner, e.g. banners [A with no attachments, B, C] give paths [B's, C's] and
            // shownBanners [B, C], and a tap on slide 1 opens C.
            bannerUrls.clear();
            BannerViewHolder bannerViewHolder = (BannerViewHolder)holder;
            List banners = items.get(position).getBanners();
            // collect the first attachment path of each banner as its image
            List<DatingTopBanner> shownBanners = new ArrayList<>();
            if(banners != null && banners.size() > 0){
                for (int i = 0;i<banners.size();i++){
                    // A banner is kept only if it is non-null, has at least one attachment and
                    // that first attachment has a non-empty path.
                    if(banners.get(i) != null && ((DatingTopBanner)banners.get(i)).getAttachments() != null && ((DatingTopBanner)banners.get(i)).getAttachments().size() > 0 && !TextUtils.isEmpty(((DatingTopBanner)banners.get(i)).getAttachments().get(0).getFilePath())){
                        bannerUrls.add(((DatingTopBanner)banners.get(i)).getAttachments().get(0).getFilePath());
                        shownBanners.add((DatingTopBanner)banners.get(i));
                    }
                }
            }
            bindBanner(bannerViewHolder.banner,shownBanners);
        }else if(getItemViewType(position) == 4) {
            ((TopicViewHolder) holder).bind(items.get(position));
        }else {
            ((AdvViewHolder) holder).bind(items.get(position));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        if(i == 1){
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(com.solnetec.lm.R.layout.dynamic_item_layout,viewGroup,false);
            return new DynamicViewHolder(view);
        }else if(i == 3){
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.engagement_list_top_banner_layout,viewGroup,false);
            return new BannerViewHolder(view);
        }else if(i == 4){
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.dynamic_topic_top_layout,viewGroup,false);
            return new TopicViewHolder(view);
        }else {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.dynamic_adv_item_layout,viewGroup,false);
            return new AdvViewHolder(view);
        }
    }

    private void bindBanner(Banner banner, List<DatingTopBanner> banners){
        // Every option is set before start(), which is chained last; slides change every 3000 ms,
        // the carousel autoplays and can be swiped, and titles are cleared by passing null.
        banner.setBannerStyle(1);
        banner.setImageLoader(new BannerImageLoader());
        banner.setImages(bannerUrls);
        banner.setBannerAnimation(Transformer.Default);
        banner.setBannerTitles((List) null);
        banner.setDelayTime(3000);
        banner.isAutoPlay(true);
        banner.setViewPagerIsScroll(true);
        banner.setIndicatorGravity(6).setOnBannerListener(new BannerClickListener(this,banners,banner)).start();

    }


    public class BannerViewHolder extends RecyclerView.ViewHolder{

        private Banner banner;

        public BannerViewHolder(@NonNull View itemView) {
            super(itemView);
            banner = itemView.findViewById(R.id.dading_top_banner);
        }
    }

    private class BannerImageLoader extends com.youth.banner.loader.ImageLoader {

        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            // The cast holds because setImages only ever receives bannerUrls, a list of strings;
            // the path is loaded both as given and as its OssUploader public URL.
            String path1 = (String) path;
            ImageLoader.loadImageWithFallback(context, path1, OssUploader.getInstance().getPublicUrl(path1), imageView);

        }
    }

}
