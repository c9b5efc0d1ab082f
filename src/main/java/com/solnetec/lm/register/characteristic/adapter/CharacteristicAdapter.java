/*
 * Shows a list of characteristic options, each row with an icon, a label and a check mark drawn
 * from the item's check flag. Clicking a row hands off to ItemClickListener, which edits the
 * shared items list and redraws every row. The caller supplies the list through setItems and reads
 * it back through getItems to find the entry whose check flag is set.
 */
package com.solnetec.lm.register.characteristic.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belrovio.net.bean.CharacteristicBean;
import com.solnetec.lm.R;
import com.solnetec.lm.upload.OssUploader;
import com.solnetec.lm.util.ImageLoader;
import com.solnetec.lm.widget.RoundRectImageView;

import java.util.List;

public class CharacteristicAdapter extends RecyclerView.Adapter<CharacteristicAdapter.CharacteristicViewHolder> {

    /**
     * Package-visible so that ItemClickListener can change check flags directly. setItems stores
     * the caller's list reference rather than a copy.
     */
    List<CharacteristicBean.ListBean> items;

    public List<CharacteristicBean.ListBean> getItems() {
        return items;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so nothing binds before setItems is called.
        if (items != null && items.size() > 0) {
            return items.size();
        } else {
            return 0;
        }
    }

    /**
     * No notify call is made here, so the caller must refresh the adapter after replacing the
     * list.
     */
    public void setItems(List<CharacteristicBean.ListBean> items) {
        this.items = items;
    }

    @NonNull
    @Override
    public CharacteristicViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View item = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.regist_purpose_or_tag_item_layout, parent, false);
        return new CharacteristicViewHolder(item);
    }

    @Override
    public void onBindViewHolder(@NonNull CharacteristicViewHolder vh, int position) {
        // A null entry skips binding, leaving the recycled row as it was last bound, with its old
        // click listener.
        if (items.get(position) != null) {
            String key = items.get(position).getIcon();
            // Tries the icon key first, with its public OSS URL as the fallback.
            ImageLoader.loadImageWithFallback(vh.avatar.getContext(), key,
                    OssUploader.getInstance().getPublicUrl(key), vh.avatar);
            vh.text.setText(items.get(position).getCharacteristic());
            if (items.get(position).isCheck()) {
                vh.rootView.setSelected(true);
                vh.checkImage.setVisibility(View.VISIBLE);
            } else {
                vh.rootView.setSelected(false);
                vh.checkImage.setVisibility(View.GONE);
            }
            // A new listener is made on each bind and captures this position. notifyDataSetChanged
            // rebinds every row, so the captured positions stay current.
            vh.rootView.setOnClickListener(new ItemClickListener(this, position));
        }
    }

    public class CharacteristicViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout rootView;
        ImageView checkImage;
        RoundRectImageView avatar;
        TextView text;
        public CharacteristicViewHolder(@NonNull View item) {
            super(item);
            checkImage = item.findViewById(R.id.check_img);
            rootView = item.findViewById(R.id.root_view);
            text = item.findViewById(R.id.text);
            avatar = item.findViewById(R.id.img);
        }


    }
}
