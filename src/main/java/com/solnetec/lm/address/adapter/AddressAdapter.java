/*
 * RecyclerView adapter that shows one flat list of address strings as a domestic section and an
 * overseas section. Fixed positions decide whether a row is a section header, an empty spacer or a
 * selectable address. getItemViewType maps each position to a type, onCreateViewHolder picks the
 * layout and holder for that type, and onBindViewHolder fills the row and gives each address row
 * its own AddressClickListener, which reports the chosen string to the listener. getItemCount and
 * item binding read the addresses list directly, so it must be set before the RecyclerView queries
 * the adapter.
 */
package com.solnetec.lm.address.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solnetec.lm.R;

import java.util.List;

public class AddressAdapter extends RecyclerView.Adapter {
    /**
     * Only the distinctness of these values matters. The header, spacer and overseas header types
     * all share the header layout and holder.
     */
    private int typeDomesticHeader = 1, typeOverseasHeader = 4, typeSpacer = 2, typeItem = 3;
    OnAddressSelectedListener listener;
    List<String> addresses;

    public OnAddressSelectedListener getListener() {
        return listener;
    }

    @Override
    public int getItemCount() {
        return addresses.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The layout is fixed: 0 is the domestic header, 1–3 are spacers, 4–38 are items, 39 is a
        // spacer, 40 is the overseas header, 41–43 are spacers, and 44 onward are items. For
        // example, position 39 is a spacer and 40 is the overseas header. The list must therefore
        // hold entries at header and spacer positions too, since getItemCount counts them.
        if (position == 0) {
            return typeDomesticHeader;
        } else if (position > 0 && position < 4) {
            return typeSpacer;
        } else if (position >= 4 && position <= 38) {
            return typeItem;
        } else if (position > 38 && position < 40) {
            return typeSpacer;
        } else if (position == 40) {
            return typeOverseasHeader;
        } else if (position > 40 && position <= 43) {
            return typeSpacer;
        } else {
            return typeItem;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Each type here must match the holder class created for it in onBindViewHolder's
        // counterpart, or the casts fail.
        if (getItemViewType(position) == typeDomesticHeader) {
            (((AddressHeaderViewHolder) holder).title).setText("国内");
        } else if (getItemViewType(position) == typeOverseasHeader) {
            (((AddressHeaderViewHolder) holder).title).setText("海外");
        } else if (getItemViewType(position) == typeSpacer) {
            (((AddressHeaderViewHolder) holder).title).setText("");
        } else if (getItemViewType(position) == typeItem) {
            (((AddressItemViewHolder) holder).label).setText(addresses.get(position));
            // A new listener is made on every bind, so a recycled row always reports the position
            // it is currently showing.
            holder.itemView.setOnClickListener(new AddressClickListener(this, position));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Spacers reuse the header layout and holder; onBindViewHolder blanks their title.
        if (viewType == typeDomesticHeader || viewType == typeSpacer || viewType == typeOverseasHeader) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.select_address_one_layout, parent, false);
            return new AddressHeaderViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.select_address_main_item, parent, false);
            return new AddressItemViewHolder(view);
        }
    }

    public void setListener(OnAddressSelectedListener listener) {
        this.listener = listener;
    }

    public List<String> getAddresses() {
        return addresses;
    }

    public void setAddresses(List<String> addresses) {
        this.addresses = addresses;
    }

    /**
     * Receives the address string of the clicked row, possibly with a country prefix added by
     * AddressClickListener.
     */
    public interface OnAddressSelectedListener {
        void onAddressSelected(String adress);
    }

    public class AddressItemViewHolder extends RecyclerView.ViewHolder {
        TextView label;

        public AddressItemViewHolder(@NonNull View itemView) {
            super(itemView);
            label = itemView.findViewById(R.id.select_address_item_main_tv);
        }
    }

    public class AddressHeaderViewHolder extends RecyclerView.ViewHolder {
        LinearLayout container;
        TextView title;

        public AddressHeaderViewHolder(@NonNull View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.select_address_item_one_ly);
            title = itemView.findViewById(R.id.select_address_item_one_tv);
        }
    }
}
