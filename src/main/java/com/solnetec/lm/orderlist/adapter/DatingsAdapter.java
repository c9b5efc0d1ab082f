/*
 * Shows OrderListBean rows as RecyclerView cards with an image, a title and a subtitle, inflated
 * from the datings item layout. Each bind reads the bean at the position from the constructor's
 * list and clears any view whose field is empty. It then attaches a DatingsClickListener that
 * holds the bean for routing the tap. These cards keep the size set by their layout, since no
 * sizing code runs here.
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

public class DatingsAdapter extends RecyclerView.Adapter<DatingsAdapter.DatingsViewHolder> {

    private List<OrderListBean> items;

    public DatingsAdapter(List<OrderListBean> items) {
        this.items = items;
    }

    @Override
    public void onBindViewHolder(@NonNull DatingsViewHolder holder , int position) {
        OrderListBean bean = items.get(position);
        if (bean != null) {
            if (!TextUtils.isEmpty(bean.getTitileImg())) {
                // Both the stored path and its public URL from OssUploader are passed, so the
                // loader gets two addresses for the same image.
                ImageLoader.loadImageWithFallback(holder.image.getContext(),
                        bean.getTitileImg(),
                        OssUploader.getInstance().getPublicUrl(bean.getTitileImg()),
                        holder.image);
            } else {
                // Without this clear, a reused holder would keep the previous row's picture.
                holder.image.setImageDrawable(null);
            }
            // Title and subtitle are each cleared when empty.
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

            // Built per bind so the listener always refers to the bean now shown in this holder.
            holder.itemView.setOnClickListener(new DatingsClickListener(this, bean, holder));

        } else {
            // A null bean only loses its click listener, which a recycled holder could otherwise
            // still carry from an earlier row; the image and texts are not touched.
            holder.itemView.setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public DatingsViewHolder onCreateViewHolder(@NonNull ViewGroup parent , int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.order_list_datings_item_layout, parent, false);


        return new DatingsViewHolder(view);
    }

    public class DatingsViewHolder extends RecyclerView.ViewHolder {

        private TextView reservations;
        ImageView image;

        private TextView title;
        private TextView subtitle;


        public DatingsViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.order_list_datings_item_img);
            title = itemView.findViewById(R.id.order_list_datings_item_title);
            subtitle = itemView.findViewById(R.id.order_list_datings_item_title_sub);
            reservations = itemView.findViewById(R.id.order_list_datings_item_reservations);
        }
    }
}
