/*
 * Holds the five entry layouts of the order-type section and gives each one its own listener that
 * opens OrderListDetailActivity with a code from 1 to 5, in the order officials, datings, custom,
 * destinations, lifestyles. Every listener reads its context from officialsLayout, the one field
 * left package-visible.
 */
package com.solnetec.lm.order.list.ui;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solnetec.lm.R;

public class OrderTypeSectionHolder extends RecyclerView.ViewHolder {

    LinearLayout officialsLayout;

    private LinearLayout datingsLayout;

    private LinearLayout customLayout;

    private LinearLayout destinationsLayout;

    private LinearLayout lifestylesLayout;

    public OrderTypeSectionHolder(@NonNull View itemView) {
        super(itemView);
        officialsLayout = itemView.findViewById(R.id.order_list_type_officials_ly);
        datingsLayout = itemView.findViewById(R.id.order_list_type_datings_ly);
        customLayout = itemView.findViewById(R.id.order_list_type_custom_ly);
        destinationsLayout = itemView.findViewById(R.id.order_list_type_destinations_ly);
        lifestylesLayout = itemView.findViewById(R.id.order_list_type_lifestyles_ly);
    }

    /**
     * The constructor only looks up the views and sets no listeners, so none of the five entries
     * opens anything until this method has run.
     */
    public void setClickListeners() {
        officialsLayout.setOnClickListener(new OfficialsClickListener(this));
        datingsLayout.setOnClickListener(new DatingsClickListener(this));
        customLayout.setOnClickListener(new CustomClickListener(this));
        destinationsLayout.setOnClickListener(new DestinationsClickListener(this));
        lifestylesLayout.setOnClickListener(new LifestylesClickListener(this));
    }

}
