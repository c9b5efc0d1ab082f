/*
 * Shows one card per OrderListBean plus a single jump tile after the last card. Positions below
 * orders.size() are view type 1 and use LifeViewHolder, while the position equal to orders.size()
 * is type 0 and uses JumpTypeViewHolder; onCreateViewHolder inflates a layout by that type. Each
 * bind sizes the item from the screen width, sets its margins, fills its views and attaches a new
 * click listener.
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

public class LifeOrderAdapter extends RecyclerView.Adapter {


    /**
     * Kept by reference. setOrders must be called before the list first asks for its count, and it
     * does not notify the adapter of the change.
     */
    private List<OrderListBean> orders;

    public void setOrders(List<OrderListBean> orders) {
        this.orders = orders;
    }

    @Override
    public int getItemCount() {
        // Three orders give four items, the last being the tile; an empty list gives none, not
        // even the tile.
        if (orders.size() > 0)
            return orders.size()+1;
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        if (position<orders.size())
            return 1;
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {//绑定数据
        if (getItemViewType(position)==0){
            JumpTypeViewHolder jumpTypeViewHolder = (JumpTypeViewHolder) viewHolder;
            ViewGroup.LayoutParams lp = jumpTypeViewHolder.rootView.getLayoutParams();
            // This is the same object as lp, seen as margin params; the cast needs the parent to
            // supply MarginLayoutParams.
            ViewGroup.MarginLayoutParams mp = (ViewGroup.MarginLayoutParams) jumpTypeViewHolder.rootView.getLayoutParams();
            lp.width = ScreenUtil.dp2px(80);
            // The height keeps a 335:256 ratio to the screen width minus 30 dp. If the screen is
            // 1080 px and dp2px(30) returns 90, the height is 990 / 335 * 256 = 756 px after
            // truncation. Cards below use the same height.
            lp.height = (int) (((ScreenUtil.getScreenRect().width()-ScreenUtil.dp2px(30))/335f)*256f);
            jumpTypeViewHolder.rootView.setLayoutParams(lp);
            // Only position orders.size() is bound as a tile, so this always holds.
            if (position==orders.size()){
                mp.leftMargin = ScreenUtil.dp2px(25);
                mp.rightMargin = ScreenUtil.dp2px(15);
            }
            jumpTypeViewHolder.itemView.setOnClickListener(new OrderJumpListener(this,jumpTypeViewHolder));
        }else {
            LifeViewHolder viewHolder1 = (LifeViewHolder) viewHolder;
            ViewGroup.LayoutParams lp = viewHolder1.rootView.getLayoutParams();
            ViewGroup.MarginLayoutParams mp = (ViewGroup.MarginLayoutParams) viewHolder1.rootView.getLayoutParams();
            lp.width = ScreenUtil.getScreenRect().width()-ScreenUtil.dp2px(30);
            lp.height = (int) (((ScreenUtil.getScreenRect().width()-ScreenUtil.dp2px(30))/335f)*256f);
            viewHolder1.rootView.setLayoutParams(lp);
            final OrderListBean order = orders.get(position);
            // The first card gets a 15 dp left margin, and later cards get an 8 dp gap.
            if (position==0){
                mp.leftMargin = ScreenUtil.dp2px(15);
                mp.rightMargin = 0;
            }else {
                mp.leftMargin = ScreenUtil.dp2px(8);
                mp.rightMargin = 0;
            }
            if (order!=null){
                // The loader gets both the stored value and the public URL that OssUploader builds
                // from it. An empty value clears the image so that a recycled card does not show
                // another order's picture.
                if (!TextUtils.isEmpty(order.getTitileImg()))
                    ImageLoader.loadImageWithFallback(viewHolder1.image.getContext(), order.getTitileImg(), OssUploader.getInstance().getPublicUrl(order.getTitileImg()), viewHolder1.image);
                else
                    viewHolder1.image.setImageDrawable(null);
                if (!TextUtils.isEmpty(order.getTitle()))
                    viewHolder1.title.setText(order.getTitle());
                else
                    viewHolder1.title.setText("");
                if (!TextUtils.isEmpty(order.getTitleSub()))
                    viewHolder1.titleSub.setText(order.getTitleSub());
                else
                    viewHolder1.titleSub.setText("");
                // A null order skips filling, which leaves whatever the holder showed before.
                viewHolder1.itemView.setOnClickListener(new OrderItemClickListener(this,order,viewHolder1));
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {//绑定布局
        if (i==0){
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.order_list_type_jump_layout,viewGroup,false);
            return new JumpTypeViewHolder(view);
        }else {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.order_list_type_life_item_layout,viewGroup,false);
            return new LifeViewHolder(view);
        }

    }

    public class LifeViewHolder extends RecyclerView.ViewHolder{
        RoundRectImageView image;
        private TextView title,titleSub;
        private RelativeLayout rootView;

        public LifeViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.order_list_type_life_image);
            title = itemView.findViewById(R.id.order_list_type_life_title);
            titleSub = itemView.findViewById(R.id.order_list_type_life_title_sub);
            rootView = itemView.findViewById(R.id.order_list_type_life_root_view);
        }
    }
}
