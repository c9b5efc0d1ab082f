/*
 * Lists GeocodeAddress results in a RecyclerView, one choose_house_item_layout row each, and
 * reports a tapped row's address to the OnAddressClickListener. The address list and the listener
 * are supplied through setters. Each bind installs an AddressClickListener that reads the
 * adapter's listener only when the row is tapped.
 */
package com.solnetec.lm.house.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.geocoder.GeocodeAddress;
import com.solnetec.lm.R;

import java.util.List;

public class AddressAdapter extends RecyclerView.Adapter<AddressAdapter.AddressViewHolder> {
    OnAddressClickListener listener;
    private List<GeocodeAddress> addresses;

    public List<GeocodeAddress> getAddresses() {
        return addresses;
    }

    public void setAddresses(List<GeocodeAddress> addresses) {
        this.addresses = addresses;
    }
    @Override
    public int getItemCount() {
        // A null or empty address list gives zero rows.
        return addresses != null && addresses.size() > 0 ? addresses.size() : 0;
    }

    public void setListener(OnAddressClickListener listener) {
        this.listener = listener;
    }
    @NonNull
    @Override
    public AddressViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.choose_house_item_layout, parent, false);
        return new AddressViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AddressViewHolder holder, int position) {
        // A null entry is skipped, and its row is left as it was last bound.
        if (addresses.get(position) != null) {
            GeocodeAddress address = addresses.get(position);

            // Only one component is shown, the most specific non-empty one: district, else city,
            // else province. With an empty district and city "C", the row shows "C". If all three
            // are empty, the row text is empty.
            StringBuilder sb = new StringBuilder();
            if (!TextUtils.isEmpty(address.getDistrict())) {
                sb.append(address.getDistrict());
            } else if (!TextUtils.isEmpty(address.getCity())) {
                sb.append(address.getCity());
            } else if (!TextUtils.isEmpty(address.getProvince())) {
                sb.append(address.getProvince());
            }
            holder.addressText.setText(sb);
            holder.itemView.setOnClickListener(new AddressClickListener(this, address));
        }
    }

    public class AddressViewHolder extends RecyclerView.ViewHolder {
        TextView addressText;
        public AddressViewHolder(@NonNull View itemView) {
            super(itemView);
            addressText = itemView.findViewById(R.id.choose_house_item_tv);
        }
    }

    public interface OnAddressClickListener {
        void onAddressClick(GeocodeAddress address);
    }
}
