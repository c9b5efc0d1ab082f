/*
 * Shows a single-choice list of purposes, with an icon, a label and a check mark on each row. The
 * selection lives in each PurposeBean's check flag. Binding mirrors that flag into the row, and a
 * PurposeClickListener on each row rewrites the flags and refreshes the list. setPurposes does not
 * notify the adapter, so a refresh after calling it is up to the caller.
 */
package com.solnetec.lm.module.register.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belrovio.net.bean.PurposeBean;
import com.solnetec.lm.R;
import com.solnetec.lm.upload.OssUploader;
import com.solnetec.lm.util.ImageLoader;
import com.solnetec.lm.widget.RoundRectImageView;

import java.util.List;

public class PurposeAdapter  extends RecyclerView.Adapter<PurposeAdapter.PurposeViewHolder> {

    List<PurposeBean> purposes;

    public List<PurposeBean> getPurposes() {
        return purposes;
    }

    public void setPurposes(List<PurposeBean> purposes) {
        this.purposes = purposes;
    }

    @Override
    public int getItemCount() {
        // Returns 0 for both a null list and an empty one, so an adapter with no list set shows
        // nothing.
        return purposes != null&&purposes.size()>0?purposes.size():0;
    }

    @NonNull
    @Override
    public PurposeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.regist_purpose_or_tag_item_layout,parent,false);
        return new PurposeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PurposeViewHolder holder, final int position) {
        // A null entry is skipped, which leaves the holder's views as they were.
        if (purposes.get(position)!=null){
            // Passes the icon value as is and, as the fallback, the public URL that OssUploader
            // builds from it.
            ImageLoader.loadImageWithFallback(holder.image.getContext(),
                    purposes.get(position).getIcon(),
                    OssUploader.getInstance().getPublicUrl(purposes.get(position).getIcon()),
                    holder.image);
            holder.textView.setText(purposes.get(position).getPurpose());
            // The selected state and the check mark both follow isCheck, so a recycled row drops
            // any earlier selection.
            if (purposes.get(position).isCheck()){
                holder.rootView.setSelected(true);
                holder.checkImage.setVisibility(View.VISIBLE);
            }else {
                holder.rootView.setSelected(false);
                holder.checkImage.setVisibility(View.GONE);
            }
            // A new listener on each bind captures this position. The full refresh after a click
            // rebinds every row, which keeps the captured positions current.
            holder.rootView.setOnClickListener(new PurposeClickListener(this, position));
        }
    }

    public class PurposeViewHolder extends RecyclerView.ViewHolder{
        ImageView checkImage;
        RelativeLayout rootView;
        TextView textView;
        RoundRectImageView image;
        public PurposeViewHolder(@NonNull View itemView) {
            super(itemView);
            checkImage=itemView.findViewById(R.id.check_img);
            rootView=itemView.findViewById(R.id.root_view);
            textView=itemView.findViewById(R.id.text);
            image=itemView.findViewById(R.id.img);
        }
    }
}
