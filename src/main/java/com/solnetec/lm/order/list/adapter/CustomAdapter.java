/*
 * Lays out custom cards from OrderListBean items, followed by one jump card. Card taps go to
 * RecommendItemClickListener, and the jump card's tap goes to RecommendJumpListener, which opens
 * OrderListDetailActivity. Cards are squares whose side is 0.376 of the screen width; the jump
 * card shares that height but is 80dp wide.
 */
package com.solnetec.lm.order.list.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.permission.ScreenUtil;

import com.belrovio.net.bean.OrderListBean;
import com.solnetec.lm.R;
import com.solnetec.lm.order.list.ui.JumpTypeViewHolder;
import com.solnetec.lm.upload.OssUploader;
import com.solnetec.lm.util.ImageLoader;
import com.solnetec.lm.widget.RoundRectImageView;

import java.util.List;

public class CustomAdapter extends RecyclerView.Adapter{

    /**
     * Must be non-null before the RecyclerView queries the count. setItems only swaps the
     * reference, so callers must notify the adapter.
     */
    private List<OrderListBean> items;

    public void setItems(List<OrderListBean> items) {
        this.items = items;
    }

    // one extra trailing item links to the full list
    @Override
    public int getItemCount() {
        // Example: 5 beans give 6 rows; an empty list gives 0 rows, with no jump card.
        if (items.size() > 0) {
            return items.size()+1;
        }
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Indices below items.size() are cards (type 1). Index items.size() is the jump card (type
        // 0).
        if (position < items.size()){
            return 1;
        }else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == 0){
            JumpTypeViewHolder h = (JumpTypeViewHolder) holder;
            ViewGroup.LayoutParams params = h.rootView.getLayoutParams();
            ViewGroup.MarginLayoutParams marginLayoutParams
                    = (ViewGroup.MarginLayoutParams) h.rootView.getLayoutParams();

            params.width = ScreenUtil.dp2px(80f);
            // Matches the card side: a 1080px screen gives (int)406.08 = 406.
            params.height = (int) (ScreenUtil.getScreenRect().width()*0.376f);
            h.rootView.setLayoutParams(params);

            // Always true for the jump card, which only appears at position items.size(); it gets
            // a 25dp left and a 15dp right margin.
            if (position == items.size()){
                marginLayoutParams.leftMargin = ScreenUtil.dp2px(25f);
                marginLayoutParams.rightMargin = ScreenUtil.dp2px(15f);
            }

            // A fresh listener replaces the one a recycled view carried.
            h.itemView.setOnClickListener(new RecommendJumpListener(this,h));
        }else {
            CustomViewHolder h = (CustomViewHolder) holder;
            ViewGroup.LayoutParams params = h.rootView.getLayoutParams();
            ViewGroup.MarginLayoutParams marginLayoutParams
                    = (ViewGroup.MarginLayoutParams) h.rootView.getLayoutParams();

            // Width and height use the same factor, so each card is square, for example 406 × 406
            // on a 1080px screen.
            params.width = (int) (ScreenUtil.getScreenRect().width()*0.376f);
            params.height = (int) (ScreenUtil.getScreenRect().width()*0.376f);
            h.rootView.setLayoutParams(params);

            OrderListBean bean = items.get(position);
            // 15dp before the first card and 8dp between later ones. The right margin is reset to
            // 0 so a recycled holder keeps no earlier value.
            if (position == 0){
                marginLayoutParams.leftMargin = ScreenUtil.dp2px(15f);
                marginLayoutParams.rightMargin = 0;
            }else {
                marginLayoutParams.leftMargin = ScreenUtil.dp2px(8f);
                marginLayoutParams.rightMargin = 0;
            }

            if (bean != null) {

                // A missing image or title is cleared rather than skipped, so a recycled card
                // never shows the previous bean's content.
                if (!TextUtils.isEmpty(bean.getTitileImg())){
                    ImageLoader.loadImageWithFallback(
                            h.image.getContext(),
                            bean.getTitileImg(),
                            OssUploader.getInstance().getPublicUrl(bean.getTitileImg()),
                            h.image);
                } else {
                    h.image.setImageDrawable(null);
                }

                if (!TextUtils.isEmpty(bean.getTitle())){
                    h.title.setText(bean.getTitle());
                } else {
                    h.title.setText("");
                }
                // The listener captures this bean, so a tap follows the bean from the latest bind.
                h.itemView.setOnClickListener(new RecommendItemClickListener(this,bean,h));
            } else {
                // With no bean the listener is removed, so a recycled card cannot open an earlier
                // bean's target.
                h.itemView.setOnClickListener(null);
            }
        }


    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 0){
            View v = LayoutInflater
                    .from(parent.getContext())
                    .inflate(R.layout.order_list_type_jump_layout, parent, false);
            return new JumpTypeViewHolder(v);
        }else {
            View v = LayoutInflater
                    .from(parent.getContext())
                    .inflate(R.layout.order_list_type_custom_item_layout, parent, false);
            return new CustomViewHolder(v);
        }

    }


    /**
     * Cached views of one card; rootView is the element resized and given margins.
     */
    public class CustomViewHolder extends RecyclerView.ViewHolder{
        RoundRectImageView image;
        private TextView title;
        private RelativeLayout rootView;

        public CustomViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.order_list_type_custom_image);
            title = (TextView) itemView.findViewById(R.id.order_list_type_custom_title);
            rootView = itemView.findViewById(R.id.order_list_type_custom_root_view);
        }
    }
}
