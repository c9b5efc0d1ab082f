package com.solnetec.lm.complaint.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.permission.ScreenUtil;

import com.bumptech.glide.Glide;
import com.solnetec.lm.R;
import com.solnetec.lm.widget.RoundRectImageView;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public class ImageGridAdapter extends RecyclerView.Adapter<ImageGridAdapter.ImageViewHolder> {

    private final Context context;
    private final LayoutInflater inflater;
    /**
     * This is the list passed to the constructor, held by reference, so deletions made here are
     * visible to whoever passed it in.
     */
    List<LocalMedia> items;


    public ImageGridAdapter(Context context, List<LocalMedia> items) {
        this.items = items;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public List<LocalMedia> getItems() {
        return items;
    }

    @Override
    public int getItemCount() {
        // The row count is capped at three. With five picked images, only the first three are
        // shown, and the rest stay in the list.
        if (items != null && items.size() >= 3) {
            return 3;
        } else {
            return items == null ? 0 : items.size();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ImageViewHolder holder, int position) {
        if (position >= 3) {
            holder.imageView.setVisibility(View.GONE);
        } else {
            holder.imageView.setVisibility(View.VISIBLE);
        }
        // The cell side is (screen width minus dp_52) / 3, truncated by integer division. For
        // example, a 1080px screen with dp_52 resolving to 156px gives (1080 - 156) / 3 = 308px
        // for both width and height.
        int with = (ScreenUtil.getScreenRect().width() - ScreenUtil.getDimenPixelSize(R.dimen.dp_52)) / 3;
        ViewGroup.LayoutParams layoutParams = holder.container.getLayoutParams();
        layoutParams.height = with;
        layoutParams.width = with;
        holder.container.setLayoutParams(layoutParams);
        Glide.with(context)
                .load(items.get(position).getPath())
                .into(holder.imageView);
        // Entries pointing into app resources get no delete button, so they can't be removed from
        // the grid.
        if (items.get(position).getPath().contains("android.resource://")) {
            holder.deleteView.setVisibility(View.GONE);
        } else {
            holder.deleteView.setVisibility(View.VISIBLE);
        }
        holder.deleteView.setOnClickListener(new RemoveImageClickListener(this, position));
    }

    @NonNull
    @Override
    public ImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ImageViewHolder(inflater.inflate(R.layout.other_auth_image_item_layout, parent, false));
    }

    public class ImageViewHolder extends RecyclerView.ViewHolder {

        RoundRectImageView imageView;
        ImageView deleteView;
        RelativeLayout container;

        public ImageViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.other_auth_image_item_image);
            deleteView = itemView.findViewById(R.id.other_auth_image_item_delete);
            container = itemView.findViewById(R.id.other_auth_image_item_ly);
        }
    }
}
