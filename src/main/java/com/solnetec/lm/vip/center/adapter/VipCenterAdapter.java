/*
 * Displays VIP center products in a RecyclerView, one row per product with an icon and a name. The
 * name's color comes from the product's enabled flag unless the adapter's type is 8 or 11, which
 * forces the srdz_jin color. setProducts only swaps the list reference, so the caller must call a
 * notify method for the rows to redraw.
 */
package com.solnetec.lm.vip.center.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belrovio.net.bean.VipCenterProductsCenterBean;
import com.solnetec.lm.R;
import com.solnetec.lm.upload.OssUploader;
import com.solnetec.lm.util.ImageLoader;

import java.util.List;

public class VipCenterAdapter extends RecyclerView.Adapter<VipCenterAdapter.ViewHolder2> {

    private List<VipCenterProductsCenterBean> products;
    /**
     * Set from outside; only the values 8 and 11 change the rendering, in onBindViewHolder.
     */
    private int type;


    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public List<VipCenterProductsCenterBean> getProducts() {
        return products;
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows, so onBindViewHolder is never reached with a null list.
        return products != null ? products.size() : 0;
    }

    public void setProducts(List<VipCenterProductsCenterBean> products) {
        this.products = products;
    }

    @NonNull
    @Override
    public ViewHolder2 onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.vip_center_adapter_item_layout, parent, false);
        return new ViewHolder2(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder2 holder, int position) {
        // Null entries are skipped and leave the row as it was last bound.
        if (products.get(position) != null) {
            // Passes both the raw icon value and the public URL that OssUploader builds from it.
            ImageLoader.loadImageWithFallback(holder.icon.getContext(), products.get(position).getIcon(), OssUploader.getInstance().getPublicUrl(products.get(position).getIcon()), holder.icon);
            holder.name.setText(products.get(position).getName());
            // enabled equal to 1 gets the main text color, and any other value gets the
            // indicator's normal color.
            if (products.get(position).getEnabled() == 1) {
                holder.name.setTextColor(holder.icon.getContext().getResources().getColor(R.color.main_text_no_selected_color));
            } else {
                holder.name.setTextColor(holder.icon.getContext().getResources().getColor(R.color.circlePageIndicator_normal));
            }
            // Applied after the enabled check, so for types 8 and 11 this color wins even for
            // disabled products.
            if (type == 8 || type == 11) {
                holder.name.setTextColor(holder.icon.getContext().getResources().getColor(R.color.srdz_jin));
            }
        }
    }

    public class ViewHolder2 extends RecyclerView.ViewHolder {
        ImageView icon;
        TextView name;

        public ViewHolder2(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.icon);
            name = itemView.findViewById(R.id.tv);
        }
    }
}
