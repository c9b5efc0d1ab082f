/*
 * Shows an order's attachment images in a RecyclerView, one row per AttsBean, and loads each file
 * path's public URL with Glide. The last row gets a 50dp bottom margin, and every other row
 * restores the margin its layout was inflated with, so a recycled row never keeps the extra space.
 */
package com.solnetec.lm.order.detail.image;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.image.CachedGlideUrl;
import app.permission.ScreenUtil;

import com.bumptech.glide.Glide;
import com.belrovio.net.bean.OrderDetailBean;
import com.solnetec.lm.R;
import com.solnetec.lm.upload.OssUploader;

import java.util.List;

public class OrderBottomImageAdapter extends RecyclerView.Adapter<OrderBottomImageAdapter.ImageViewHolder> {
    /**
     * Must be set to a non-null list before the RecyclerView asks for the count. setItems only
     * swaps the reference and does not notify the adapter.
     */
    private List<OrderDetailBean.AttsBean> items;

    public void setItems(List<OrderDetailBean.AttsBean> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ImageViewHolder holder, int position) {
        // A null entry is skipped entirely, leaving the recycled row's image and margin as they
        // were.
        if (items.get(position) != null) {
            OrderDetailBean.AttsBean attsBean = items.get(position);
            if (!TextUtils.isEmpty(attsBean.getFilePath())) {
                // The public URL comes from OssUploader, and the raw file path is passed alongside
                // it to CachedGlideUrl.
                Glide.with(holder.image.getContext())
                    .load(new CachedGlideUrl(OssUploader.getInstance().getPublicUrl(attsBean.getFilePath()),
                        attsBean.getFilePath()))
                    .into(holder.image);
            }
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) holder.container.getLayoutParams();
            // Example: with three items only position 2 gets 50dp; positions 0 and 1 take
            // defaultBottomMargin.
            if (position == items.size() - 1) {
                params.bottomMargin = ScreenUtil.dp2px(50f);
            } else {
                params.bottomMargin = holder.defaultBottomMargin;
            }
            holder.container.setLayoutParams(params);
        }
    }

    @NonNull
    @Override
    public ImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater
            .from(parent.getContext())
            .inflate(R.layout.order_detail_bottom_image_item_layout, parent, false);
        return new ImageViewHolder(v);
    }

    public class ImageViewHolder extends RecyclerView.ViewHolder {
        private ImageView image;
        private LinearLayout container;
        private int defaultBottomMargin;

        public ImageViewHolder(@NonNull View itemView) {
            super(itemView);
            image = (ImageView) itemView.findViewById(R.id.order_detail_bottom_item_image);
            container = (LinearLayout) itemView.findViewById(R.id.order_detail_bottom_ly);
            // Captured once from the freshly inflated layout, before any bind changes it, so this
            // is the value to restore.
            defaultBottomMargin = ((ViewGroup.MarginLayoutParams) container.getLayoutParams()).bottomMargin;
        }
    }
}
