/*
 * Binds OrderListBean rows to destination cards showing a rounded image, a title, a subtitle and a
 * count of people taken from the bean's sign total. onCreateViewHolder inflates the destinations
 * item layout, and the holder caches its four views. onBindViewHolder reads the bean at the
 * position from the constructor's list, fills or clears each view, and attaches a
 * DestinationsClickListener carrying that bean.
 */
package com.solnetec.lm.orderlist.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belrovio.net.bean.OrderListBean;
import com.solnetec.lm.R;
import com.solnetec.lm.upload.OssUploader;
import com.solnetec.lm.util.ImageLoader;
import com.solnetec.lm.widget.RoundRectImageView;

import java.util.List;

public class DestinationsAdapter extends RecyclerView.Adapter<DestinationsAdapter.DestinationsViewHolder> {

    private List<OrderListBean> items;

    public DestinationsAdapter(List<OrderListBean> items) {
        this.items = items;
    }

    @Override
    public void onBindViewHolder(@NonNull DestinationsViewHolder holder, int position) {
        OrderListBean bean = items.get(position);
        // The old listener is dropped before the null check, so a recycled holder never keeps a
        // previous row's click handler; for a null bean nothing else is changed.
        holder.itemView.setOnClickListener(null);
        if (bean != null) {
            // An empty path clears the image. Otherwise the raw path and its OSS public URL both go
            // to the loader.
            if (!TextUtils.isEmpty(bean.getTitileImg())) {
                ImageLoader.loadImageWithFallback(holder.image.getContext(),
                        bean.getTitileImg(),
                        OssUploader.getInstance().getPublicUrl(bean.getTitileImg()),
                        holder.image);
            } else {
                holder.image.setImageDrawable(null);
            }
            // Empty texts are set to "" rather than skipped, since a reused holder would otherwise
            // show the previous row's title or subtitle.
            if (!TextUtils.isEmpty(bean.getTitle())) {
                holder.title.setText(bean.getTitle());
            } else {
                holder.title.setText("");
            }
            if (!TextUtils.isEmpty(bean.getTitleSub())) {
                holder.subtitle.setText(bean.getTitleSub());
            } else {
                holder.subtitle.setText("");
            }
            // The sign total is joined to a fixed suffix, so a total of 12 shows as "12" followed
            // by that text. This line runs for every non-null bean, so the field is never left
            // blank.
            holder.wantNum.setText(bean.getSignTotal() + "人想去");

            holder.itemView.setOnClickListener(new DestinationsClickListener(this, bean, holder));

        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public DestinationsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.order_list_destinations_item_layout, parent, false);


        return new DestinationsViewHolder(view);
    }

    public class DestinationsViewHolder extends RecyclerView.ViewHolder {

        RoundRectImageView image;

        private TextView title;
        private TextView subtitle;
        private TextView wantNum;


        public DestinationsViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.order_list_destinations_item_img);
            title = itemView.findViewById(R.id.order_list_destinations_item_title);
            subtitle = itemView.findViewById(R.id.order_list_destinations_item_title_sub);
            wantNum = itemView.findViewById(R.id.order_list_destinations_item_want_num);
        }
    }
}
