/*
 * Displays a list of country entries in a RecyclerView, each row showing a name, a flag text and
 * an area code. A tapped entry is reported to the listener set through
 * setOnCountrySelectedListener. Rows are inflated once per view holder and rebound as they scroll.
 * Binding attaches a fresh click listener carrying that row's bean, and it reads the adapter's
 * listener only at click time, so the listener can be set after the adapter is attached.
 */
package com.solnetec.lm.choosecountry;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belrovio.net.bean.ChooseCountryBean;
import com.solnetec.lm.R;

import java.util.List;

public class CountryAdapter extends RecyclerView.Adapter<CountryAdapter.CountryViewHolder> {

    /**
     * The list is kept by reference, so changes to it show only after the caller notifies the
     * adapter.
     */
    List<ChooseCountryBean.ListBean> countries;
    OnCountrySelectedListener listener;
    public CountryAdapter(List<ChooseCountryBean.ListBean> countries){
        this.countries = countries;
    }

    public void setOnCountrySelectedListener(OnCountrySelectedListener listener){
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return countries.size();
    }

    @Override
    public void onBindViewHolder(@NonNull CountryViewHolder holder, int position) {
        // A null entry is skipped, leaving the recycled row with whatever it showed before.
        if (countries.get(position) != null){
            ChooseCountryBean.ListBean bean = countries.get(position);
            holder.nameText.setText(bean.getChinese());
            holder.flagText.setText(bean.getFlag());
            holder.numberText.setText(bean.getAreaCode());
            holder.itemView.setOnClickListener(new CountryItemClickListener(this, bean));
        }
    }

    @NonNull
    @Override
    public CountryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.choose_country_item_layout, parent, false);
        return new CountryViewHolder(view);
    }

    public class CountryViewHolder extends RecyclerView.ViewHolder {
        TextView nameText, flagText, numberText;
        public CountryViewHolder(@NonNull View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.country_tv);
            numberText = itemView.findViewById(R.id.country_num_tv);
            flagText = itemView.findViewById(R.id.country_img);
        }
    }

    public interface OnCountrySelectedListener{
        public void onCountrySelected(ChooseCountryBean.ListBean bean);
    }
}
