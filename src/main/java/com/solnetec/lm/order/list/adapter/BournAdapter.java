/*
 * Lays out bourn cards from OrderListBean items, followed by one jump card that opens
 * OrderListDetailActivity. Type 1 is a card bound with image, title and a BournItemClickListener.
 * Type 0 is the trailing JumpTypeViewHolder with a BournJumpListener. Card sizes scale with the
 * screen width, while margins and the jump card's width are fixed dp values.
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

public class BournAdapter extends RecyclerView.Adapter {

    /**
     * Must be non-null before the RecyclerView queries the count. setItems only swaps the
     * reference, so callers must notify the adapter themselves.
     */
    private List<OrderListBean> items;

    public void setItems(List<OrderListBean> items) {
        this.items = items;
    }

    // one extra trailing item links to the full list
    @Override
    public int getItemCount() {
        // Example: 3 beans give 4 rows; an empty list gives 0, so the jump card never appears
        // alone.
        if (items.size() > 0) {
            return items.size()+1;
        }
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Positions before items.size() are cards (type 1). The single position equal to
        // items.size() is the jump card (type 0).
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
            // Same height as the cards so the row lines up. On a 1080px-wide screen this is
            // (int)(1080 × 0.5973333 × 0.62946427) = 406.
            params.height = (int) (ScreenUtil.getScreenRect().width()*0.5973333f*0.62946427f);
            h.rootView.setLayoutParams(params);

            // The jump card only ever sits at items.size(), so this branch always runs and gives
            // it a 25dp left and a 15dp right margin.
            if (position == items.size()){
                marginLayoutParams.leftMargin = ScreenUtil.dp2px(25f);
                marginLayoutParams.rightMargin = ScreenUtil.dp2px(15f);
            }

            // A new listener is attached on every bind, replacing whatever a recycled view
            // carried.
            h.itemView.setOnClickListener(new BournJumpListener(this,h));
        }else {
            BournViewHolder h = (BournViewHolder) holder;
            ViewGroup.LayoutParams params = h.rootView.getLayoutParams();
            ViewGroup.MarginLayoutParams marginLayoutParams
                = (ViewGroup.MarginLayoutParams) h.rootView.getLayoutParams();

            // 224/375 of the screen width: 1080px gives (int)645.12 = 645.
            params.width = (int) (ScreenUtil.getScreenRect().width() * 224f / 375f);
            // 0.5973333 equals 224/375 to float precision, so the height is about 0.629 of the
            // card width; at 1080px that is 406.
            params.height = (int) (ScreenUtil.getScreenRect().width()*0.5973333f*0.62946427f);
            h.rootView.setLayoutParams(params);

            OrderListBean bean = items.get(position);
            // The first card gets a 15dp lead-in and later cards an 8dp gap. The right margin is
            // zeroed on every card so a recycled holder keeps no old value.
            if (position == 0){
                marginLayoutParams.leftMargin = ScreenUtil.dp2px(15f);
                marginLayoutParams.rightMargin = 0;
            }else {
                marginLayoutParams.leftMargin = ScreenUtil.dp2px(8f);
                marginLayoutParams.rightMargin = 0;
            }

            if (bean != null) {

                // Image and title are set when non-empty; an empty one clears what a recycled row showed.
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
                    h.address.setText(bean.getTitle());
                }else {
                    h.address.setText("");
                }
                // The listener captures this bean, so a tap acts on the bean from the latest bind.
                h.itemView.setOnClickListener(new BournItemClickListener(this,bean,h));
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
                    .inflate(R.layout.order_list_type_bourn_item_layout, parent, false);
            return new BournViewHolder(v);
        }

    }


    /**
     * Cached views of one card; rootView is the element that is resized and given margins.
     */
    public class BournViewHolder extends RecyclerView.ViewHolder{
        RoundRectImageView image;
        TextView address;
        private RelativeLayout rootView;

        public BournViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.order_list_type_bourn_image);
            address = itemView.findViewById(R.id.order_list_type_bourn_address);
            rootView = itemView.findViewById(R.id.order_list_type_bourn_root_view);
        }
    }
}
