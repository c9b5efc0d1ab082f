/*
 * Binds a list of OrderListBean rows to square tiles in a RecyclerView, each showing an image and
 * a title. onCreateViewHolder inflates the tile and sizes its root from the screen width.
 * onBindViewHolder fills the holder from the bean at that position and attaches a
 * CustomItemClickListener carrying that bean, which decides where a tap leads. The constructor's
 * list is held by reference and read at every bind and count.
 */
package com.solnetec.lm.orderlist.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.permission.ScreenUtil;

import com.belrovio.net.bean.OrderListBean;
import com.solnetec.lm.R;
import com.solnetec.lm.upload.OssUploader;
import com.solnetec.lm.util.ImageLoader;

import java.util.List;

public class CustomItemAdapter extends RecyclerView.Adapter<CustomItemAdapter.CustomViewHolder> {

    private List<OrderListBean> items;

    public CustomItemAdapter(List<OrderListBean> items) {
        this.items = items;
    }

    @Override
    public void onBindViewHolder(@NonNull CustomViewHolder holder , int position) {
        OrderListBean bean = items.get(position);
        if (bean != null) {
            if (!TextUtils.isEmpty(bean.getTitileImg())) {
                ImageLoader.loadImageWithFallback(holder.image.getContext(),
                        bean.getTitileImg(),
                        OssUploader.getInstance().getPublicUrl(bean.getTitileImg()),
                        holder.image);
            } else {
                // Holders are reused, so without this clear a row with no image path would keep
                // showing the previous row's picture.
                holder.image.setImageDrawable(null);
            }
            // An empty or null title becomes "" for the same recycling reason as the image.
            if (!TextUtils.isEmpty(bean.getTitle())) {
                holder.title.setText(bean.getTitle());
            } else {
                holder.title.setText("");
            }

            // A new listener per bind captures this row's bean, so a tap on a reused holder routes
            // by the data shown now.
            holder.itemView.setOnClickListener(new CustomItemClickListener(this, bean, holder));
        } else {
            // A recycled holder may still carry a listener from an earlier row, so a null bean
            // must clear it; its image and title are left as they were.
            holder.itemView.setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public CustomViewHolder onCreateViewHolder(@NonNull ViewGroup parent , int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.order_list_custom_item_layout, parent, false);


        RelativeLayout rootRelativeLayout = view.findViewById(R.id.order_list_custom_item_root_view);
        // Sizing is done here, once per created holder, so recycled holders keep it without
        // redoing it on every bind.
        RelativeLayout.LayoutParams rootLayoutParam = new RelativeLayout.LayoutParams(rootRelativeLayout.getLayoutParams());
        // Width and height use the same formula, which makes the tile square. On a 1080 px wide
        // screen where 5 dp is 15 px, each side is 1080 / 2 - 15 = 525 px, with 15 px below it.
        // Integer division drops the odd pixel, so a 1081 px screen gives the same 525.
        rootLayoutParam.width = ScreenUtil.getScreenRect().width() / 2 - ScreenUtil.dp2px(5f);
        rootLayoutParam.height = ScreenUtil.getScreenRect().width() / 2 - ScreenUtil.dp2px(5f);
        rootLayoutParam.bottomMargin = ScreenUtil.dp2px(5f);
        rootRelativeLayout.setLayoutParams(rootLayoutParam);


        return new CustomViewHolder(view);
    }

    public class CustomViewHolder extends RecyclerView.ViewHolder {

        ImageView image;

        private TextView title;

        private RelativeLayout rootView;

        public CustomViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.order_list_custom_item_img);
            title = itemView.findViewById(R.id.order_list_custom_item_title);

            rootView = itemView.findViewById(R.id.order_list_custom_item_root_view);
        }
    }
}
