/*
 * Binds one order-list section that shows OrderListBean items in a horizontal strip: setOrders
 * installs a horizontal layout manager and a fresh RecommendOrderAdapter filled with the list, and
 * wires the title row to open the detail screen through TitleClickListener.
 */
package com.solnetec.lm.order.list.ui;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrovio.net.bean.OrderListBean;
import com.solnetec.lm.R;
import com.solnetec.lm.order.list.adapter.RecommendOrderAdapter;

import java.util.List;

public class DefaultTypeViewHolder extends RecyclerView.ViewHolder {

    final LinearLayout titleLayout;

    private List<OrderListBean> orders;

    private final RecyclerView recyclerView;

    private RecommendOrderAdapter adapter;

    public DefaultTypeViewHolder(@NonNull View itemView) {
        super(itemView);
        titleLayout = itemView.findViewById(R.id.order_list_type_title);
        recyclerView = itemView.findViewById(R.id.order_list_type_rcy);
    }

    public void setOrders(List<OrderListBean> list) {
        orders = list;

        // A new layout manager and adapter are created on every bind, so a recycled holder shows
        // the list from this call rather than the previous bind's adapter.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.HORIZONTAL, false));
        adapter = new RecommendOrderAdapter();
        adapter.setOrders(list);
        recyclerView.setAdapter(adapter);
        titleLayout.setOnClickListener(new TitleClickListener(this));
    }
}
