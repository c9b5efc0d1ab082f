/*
 * Binds one order-list section that shows OrderListBean items in a horizontal strip: setOrders
 * installs a horizontal layout manager and a fresh LifeOrderAdapter filled with the list, and
 * wires the title row to open the detail screen through LifeTitleClickListener.
 */
package com.solnetec.lm.order.list.ui;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrovio.net.bean.OrderListBean;
import com.solnetec.lm.R;
import com.solnetec.lm.order.list.adapter.LifeOrderAdapter;

import java.util.List;

public class LifeTypeViewHolder extends RecyclerView.ViewHolder {

    final LinearLayout titleLayout;

    private List<OrderListBean> orders;

    private final RecyclerView recyclerView;

    private LifeOrderAdapter adapter;

    public LifeTypeViewHolder(@NonNull View itemView) {
        super(itemView);
        titleLayout = itemView.findViewById(R.id.order_list_type_life_title);
        recyclerView = itemView.findViewById(R.id.order_list_type_life_rcy);
    }

    public void setOrders(List<OrderListBean> list) {
        orders = list;

        // A new layout manager and adapter are created on every bind, so a recycled holder shows
        // the list from this call rather than the previous bind's adapter.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.HORIZONTAL, false));
        adapter = new LifeOrderAdapter();
        adapter.setOrders(list);
        recyclerView.setAdapter(adapter);
        titleLayout.setOnClickListener(new LifeTitleClickListener(this));
    }
}
