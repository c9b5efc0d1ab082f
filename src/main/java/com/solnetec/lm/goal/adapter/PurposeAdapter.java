/*
 * Shows a list of PurposeBean items in a RecyclerView, one goal_item_layout row per item with its
 * purpose text, and passes a tapped row's bean to the OnPurposeClickListener. The list and the
 * listener are supplied through setters. Each bind attaches a PurposeClickListener that reads the
 * adapter's listener field only at click time, so the listener may be set after rows are bound.
 */
package com.solnetec.lm.goal.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belrovio.net.bean.PurposeBean;
import com.solnetec.lm.R;

import java.util.List;

public class PurposeAdapter extends RecyclerView.Adapter<PurposeAdapter.PurposeViewHolder> {
    OnPurposeClickListener listener;
    private List<PurposeBean> purposes;

    public List<PurposeBean> getPurposes() {
        return purposes;
    }

    public void setPurposes(List<PurposeBean> purposes) {
        this.purposes = purposes;
    }

    public OnPurposeClickListener getListener() {
        return listener;
    }
    @Override
    public int getItemCount() {
        // A null or empty list yields zero rows, so onBindViewHolder is not reached while the list
        // is null.
        return purposes != null && purposes.size() > 0 ? purposes.size() : 0;
    }

    public void setListener(OnPurposeClickListener listener) {
        this.listener = listener;
    }
    @NonNull
    @Override
    public PurposeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.goal_item_layout, parent, false);
        return new PurposeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PurposeViewHolder holder, int position) {
        // A null entry is not bound, and the row's views are left as they were.
        if (purposes.get(position) != null) {
            PurposeBean purpose = purposes.get(position);
            holder.purposeText.setText(purpose.getPurpose());
            // A fresh handler is made on every bind and carries this row's bean, so a recycled row
            // reports the item it now shows.
            holder.itemView.setOnClickListener(new PurposeClickListener(this, purpose));
        }
    }

    public class PurposeViewHolder extends RecyclerView.ViewHolder {
        TextView purposeText;
        public PurposeViewHolder(@NonNull View itemView) {
            super(itemView);
            purposeText = itemView.findViewById(R.id.goal_item_tv);
        }
    }

    public interface OnPurposeClickListener {
        void onPurposeClick(PurposeBean purposeBean);
    }
}
