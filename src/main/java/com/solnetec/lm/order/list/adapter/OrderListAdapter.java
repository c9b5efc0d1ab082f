/*
 * Builds a sectioned page from a list of OrderBean rows, where each row's item type picks its
 * section. Type 1 is banners, type 2 a type section with click handlers, and types 3 to 6 are card
 * sections fed from the recommend, bourn, order and life-style lists. Each section's data sits in
 * its own field, set through a setter, and is handed to the matching holder on bind. A holder
 * therefore renders whatever list reference is current when it is bound.
 */
package com.solnetec.lm.order.list.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belrovio.net.bean.DatingTopBanner;
import com.belrovio.net.bean.OrderBean;
import com.belrovio.net.bean.OrderListBean;
import com.solnetec.lm.R;
import com.solnetec.lm.order.list.ui.BannerViewHolder;
import com.solnetec.lm.order.list.ui.BournTypeViewHolder;
import com.solnetec.lm.order.list.ui.CustomTypeViewHolder;
import com.solnetec.lm.order.list.ui.DefaultTypeViewHolder;
import com.solnetec.lm.order.list.ui.LifeTypeViewHolder;
import com.solnetec.lm.order.list.ui.OrderTypeSectionHolder;

import java.util.List;

public class OrderListAdapter extends RecyclerView.Adapter {

    private List<DatingTopBanner> banners;

    private List<OrderListBean> recommendList;
    private List<OrderListBean> bournList;
    private List<OrderListBean> orderList;
    private List<OrderListBean> lifeStyleList;
    private List<OrderListBean> otherList;

    /**
     * The row list passed to the constructor is stored as given. Its size is the item count, and
     * each entry's getItemType chooses the section.
     */
    private List<OrderBean> items;

    public OrderListAdapter(List<OrderBean> broadcastBeans){
        items = broadcastBeans;
    }

    /**
     * Each setter only swaps the stored reference. A section shows the new list when its row is
     * next bound, so callers must notify the adapter.
     */
    public void setBanners(List<DatingTopBanner> banners) {
        this.banners = banners;
    }

    public void setOrderList(List<OrderListBean> orderList) {
        this.orderList = orderList;
    }

    public void setRecommendList(List<OrderListBean> recommendList) {
        this.recommendList = recommendList;
    }

    public void setBournList(List<OrderListBean> bournList) {
        this.bournList = bournList;
    }

    public void setLifeStyleList(List<OrderListBean> lifeStyleList) {
        this.lifeStyleList = lifeStyleList;
    }

    public void setOtherList(List<OrderListBean> otherList) {
        this.otherList = otherList;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
       // Example: an OrderBean with item type 4 becomes a bourn section, created in
       // onCreateViewHolder and fed bournList in onBindViewHolder.
       return items.get(position).getItemType();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Types outside 1–6 bind nothing. Type 2 receives no data, only its click listeners.
        if (getItemViewType(position) == 1){
            ((BannerViewHolder) holder).setBanners(banners);
        }else if (getItemViewType(position) == 2){
            ((OrderTypeSectionHolder) holder).setClickListeners();
        }else if (getItemViewType(position) == 3){
            ((DefaultTypeViewHolder) holder).setOrders(recommendList);
        }else if (getItemViewType(position) == 4){
            ((BournTypeViewHolder) holder).setOrders(bournList);
        }else if (getItemViewType(position) == 5){
            ((CustomTypeViewHolder) holder).setOrders(orderList);
        }else if (getItemViewType(position) == 6){
            ((LifeTypeViewHolder) holder).setOrders(lifeStyleList);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each type inflates its own layout, and the holder class created here must match the cast
        // in onBindViewHolder for the same type. For example, type 5 pairs
        // order_list_type_order_layout with CustomTypeViewHolder.
        if (viewType == 1){
            View v = LayoutInflater
                    .from(parent.getContext())
                    .inflate(R.layout.order_list_banner_layout, parent, false);
            return new BannerViewHolder(v);
        }else if (viewType == 2){
            View v = LayoutInflater
                    .from(parent.getContext())
                    .inflate(R.layout.order_list_type_layout, parent, false);
            return new OrderTypeSectionHolder(v);
        }else if (viewType == 3){
            View v = LayoutInflater
                    .from(parent.getContext())
                    .inflate(R.layout.order_list_type_recommend_layout, parent, false);
            return new DefaultTypeViewHolder(v);
        }else if (viewType == 4){
            View v = LayoutInflater
                    .from(parent.getContext())
                    .inflate(R.layout.order_list_type_bourn_layout, parent, false);
            return new BournTypeViewHolder(v);
        }else if (viewType == 5){
            View v = LayoutInflater
                    .from(parent.getContext())
                    .inflate(R.layout.order_list_type_order_layout, parent, false);
            return new CustomTypeViewHolder(v);
        }else if (viewType == 6){
            View v = LayoutInflater
                    .from(parent.getContext())
                    .inflate(R.layout.order_list_type_life_style_layout, parent, false);
            return new LifeTypeViewHolder(v);
        }
        // Reached only for a type outside 1–6, so every OrderBean must carry a type in that range.
        return null;
    }

}
