/*
 * Shows complaint types as rows, each with a check image and a title. A tap on a row goes to
 * SelectTypeClickListener, which clears every type's select flag, sets the flag on the tapped
 * entry and then redraws the whole list. Each row's check image is set from its entry's flag on
 * every bind.
 */
package com.solnetec.lm.complaint.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belrovio.net.bean.ComplaintTypeBean;
import com.solnetec.lm.R;

import java.util.List;

public class ComplaintTypeAdapter extends RecyclerView.Adapter<ComplaintTypeAdapter.ComplaintTypeViewHolder> {

    /**
     * Holds the caller's list reference rather than a copy, and is package-private so
     * SelectTypeClickListener can change the flags in place.
     */
    List<ComplaintTypeBean> items;

    public List<ComplaintTypeBean> getItems() {
        return items;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be attached before setItems is
        // called.
        return items != null ? items.size() : 0;
    }

    /**
     * No notify call happens here, so the caller has to refresh the adapter after swapping lists.
     */
    public void setItems(List<ComplaintTypeBean> items) {
        this.items = items;
    }

    @NonNull
    @Override
    public ComplaintTypeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.complaint_item_layout, parent, false);
        return new ComplaintTypeViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ComplaintTypeViewHolder holder, int position) {
        // Null entries are left unbound.
        if (items.get(position) != null) {
            ComplaintTypeBean item = items.get(position);
            if (item.isSelect()) {
                holder.checkImage.setSelected(true);
            } else {
                holder.checkImage.setSelected(false);
            }
            holder.titleText.setText(item.getName());
            // The position is captured at bind time. It stays correct because each selection
            // redraws every row, which creates fresh listeners.
            holder.itemView.setOnClickListener(new SelectTypeClickListener(this, position));
        }
    }

    public class ComplaintTypeViewHolder extends RecyclerView.ViewHolder {

        ImageView checkImage;
        TextView titleText;

        public ComplaintTypeViewHolder(@NonNull View itemView) {
            super(itemView);
            checkImage = itemView.findViewById(R.id.check_img);
            titleText = itemView.findViewById(R.id.title);
        }
    }
}
