/*
 * Binds OrderListBean rows to official-post cards showing an image, a title and body text taken
 * from the bean's content field. Holders cache the three views found in the officials item layout.
 * Each bind reads the bean at the position from the constructor's list. For a non-null bean it
 * sets every view, using no image or empty text when a field is empty, then attaches an
 * OfficialsClickListener for that bean.
 */
package com.solnetec.lm.orderlist.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belrovio.net.bean.OrderListBean;
import com.solnetec.lm.R;
import com.solnetec.lm.upload.OssUploader;
import com.solnetec.lm.util.ImageLoader;

import java.util.List;

public class OfficialsAdapter extends RecyclerView.Adapter<OfficialsAdapter.OfficialsViewHolder> {

    private List<OrderListBean> items;

    public OfficialsAdapter(List<OrderListBean> items) {
        this.items = items;
    }

    @Override
    public void onBindViewHolder(@NonNull OfficialsViewHolder holder , int position) {
        // Positions come from RecyclerView within getItemCount, so get stays in range of the
        // constructor's list.
        OrderListBean bean = items.get(position);
        if (bean != null) {
            // An empty path skips loading and clears the image. Otherwise the raw path and its OSS
            // public URL both go to the loader.
            if (!TextUtils.isEmpty(bean.getTitileImg())) {
                ImageLoader.loadImageWithFallback(holder.image.getContext(),
                        bean.getTitileImg(),
                        OssUploader.getInstance().getPublicUrl(bean.getTitileImg()),
                        holder.image);
            } else {
                holder.image.setImageDrawable(null);
            }
            // Title and content are each set only when non-empty, and cleared otherwise.
            if (!TextUtils.isEmpty(bean.getTitle())) {
                holder.title.setText(bean.getTitle());
            } else {
                holder.title.setText("");
            }
            if (!TextUtils.isEmpty(bean.getContent())) {
                holder.content.setText(bean.getContent());
            } else {
                holder.content.setText("");
            }

            // Each bind replaces the previous listener with one holding this row's bean.
            holder.itemView.setOnClickListener(new OfficialsClickListener(this, bean, holder));

        } else {
            // Clearing here keeps a recycled holder from opening the previous row's target when
            // this entry is null; its image and texts stay as they were.
            holder.itemView.setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public OfficialsViewHolder onCreateViewHolder(@NonNull ViewGroup parent , int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.order_list_officials_item_layout, parent, false);


        return new OfficialsViewHolder(view);
    }

    public class OfficialsViewHolder extends RecyclerView.ViewHolder {

        ImageView image;

        private TextView title;
        private TextView content;


        public OfficialsViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.order_list_officials_item_img);
            title = itemView.findViewById(R.id.order_list_officials_item_title);
            content = itemView.findViewById(R.id.order_list_officials_item_content);
        }
    }
}
