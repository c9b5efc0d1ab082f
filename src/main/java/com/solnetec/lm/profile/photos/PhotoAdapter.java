/*
 * Shows profile photos in a RecyclerView from a HeadImageBody list that the adapter holds by
 * reference. Position 0 is either an add-photo tile, when its entry is null, or a normal photo;
 * every other position is a photo. Binding sets per-position margins, loads the picture by its key
 * with the OssUploader public URL as fallback, and attaches click listeners that report the tapped
 * image to the PhotoActionListener.
 */
package com.solnetec.lm.profile.photos;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.permission.ScreenUtil;

import com.belrovio.net.bean.HeadImageBody;
import com.solnetec.lm.R;
import com.solnetec.lm.upload.OssUploader;
import com.solnetec.lm.util.ImageLoader;
import com.solnetec.lm.widget.RoundRectImageView;

import java.util.List;

public class PhotoAdapter extends RecyclerView.Adapter {

    /**
     * Receives the add-tile tap and the HeadImageBody of tapped or long-pressed photos; it must be
     * set with setListener before any click, since the click listeners read it without a null
     * check.
     */
    public interface PhotoActionListener {
        void onAddClick();

        void onPhotoClick(HeadImageBody image);

        void onPhotoLongClick(HeadImageBody image);
    }

    /**
     * The same list the caller passed in; the click listeners index into it with the position
     * captured at bind time.
     */
    List<HeadImageBody> images;
    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder.
     */
    private int VIEW_TYPE_ADD = 1;
    private int VIEW_TYPE_ITEM = 2;
    PhotoActionListener listener;


    public PhotoAdapter(List<HeadImageBody> images) {
        this.images = images;
    }

    public List<HeadImageBody> getImages() {
        return images;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero items; a list holding only the null add slot still counts as
        // one item.
        return images != null && images.size() > 0 ? images.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // A null first entry stands for the "add photo" slot
        if (position == 0 && images.get(0) != null)
            return VIEW_TYPE_ITEM;
        else if (position == 0 && images.get(0) == null)
            return VIEW_TYPE_ADD;
        else
            return VIEW_TYPE_ITEM;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Three margin layouts: position 0 gets a 15dp left margin, the last position 2dp left and
        // 15dp right, any other position 2dp left and 0 right; e.g. for [null, a, b] position 0 is
        // the add tile, 1 a middle photo, 2 the last.
        if (position == 0 && getItemViewType(position) == VIEW_TYPE_ADD) {
            AddPhotoViewHolder addPhotoViewHolder = (AddPhotoViewHolder) holder;
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) addPhotoViewHolder.rootView.getLayoutParams();
            p.leftMargin = ScreenUtil.dp2px(15.0F);
            addPhotoViewHolder.rootView.setLayoutParams(p);
            holder.itemView.setOnClickListener(new AddPhotoClickListener(this));
        } else if (position == 0 && getItemViewType(position) == VIEW_TYPE_ITEM) {
            PhotoViewHolder photoViewHolder = (PhotoViewHolder) holder;
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) photoViewHolder.rootView.getLayoutParams();
            p.leftMargin = ScreenUtil.dp2px(15.0F);
            p.rightMargin = 0;
            photoViewHolder.rootView.setLayoutParams(p);

            // Entries that are null or have an empty pic key are skipped without loading an image.
            if (images.get(position) != null && !TextUtils.isEmpty(images.get(position).getPic())) {
                ImageLoader.loadImageWithFallback(photoViewHolder.picView.getContext(),
                        images.get(position).getPic(),
                        OssUploader.getInstance().getPublicUrl(images.get(position).getPic()),
                        photoViewHolder.picView);
            }

            // Listeners capture position when bound, so they report whichever image sits at that
            // index of images when the tap happens.
            holder.itemView.setOnClickListener(new PhotoItemClickListener(this, position));
            holder.itemView.setOnLongClickListener(new PhotoItemLongClickListener(this, position));
        } else {
            // Here position is at least 1; the last index picks the variant with a right edge
            // margin.
            if (position == images.size() - 1) {
                PhotoViewHolder photoViewHolder = (PhotoViewHolder) holder;
                ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) photoViewHolder.rootView.getLayoutParams();
                p.rightMargin = ScreenUtil.dp2px(15.0F);
                p.leftMargin = ScreenUtil.dp2px(2.0F);
                photoViewHolder.rootView.setLayoutParams(p);

                if (images.get(position) != null && !TextUtils.isEmpty(images.get(position).getPic())) {
                    ImageLoader.loadImageWithFallback(photoViewHolder.picView.getContext(),
                            images.get(position).getPic(),
                            OssUploader.getInstance().getPublicUrl(images.get(position).getPic()),
                            photoViewHolder.picView);
                }

                holder.itemView.setOnClickListener(new PhotoLastClickListener(this, position));
                holder.itemView.setOnLongClickListener(new PhotoLastLongClickListener(this, position));
            } else {
                PhotoViewHolder photoViewHolder = (PhotoViewHolder) holder;
                ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) photoViewHolder.rootView.getLayoutParams();
                p.leftMargin = ScreenUtil.dp2px(2.0F);
                p.rightMargin = 0;
                photoViewHolder.rootView.setLayoutParams(p);

                if (images.get(position) != null && !TextUtils.isEmpty(images.get(position).getPic())) {
                    ImageLoader.loadImageWithFallback(photoViewHolder.picView.getContext(),
                            images.get(position).getPic(),
                            OssUploader.getInstance().getPublicUrl(images.get(position).getPic()),
                            photoViewHolder.picView);
                }

                holder.itemView.setOnClickListener(new PhotoDefaultClickListener(this, position));
                holder.itemView.setOnLongClickListener(new PhotoDefaultLongClickListener(this, position));
            }


        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only VIEW_TYPE_ADD inflates the add layout; every other type gets a PhotoViewHolder.
        if (viewType == VIEW_TYPE_ADD) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.my_photos_add_item_layout, parent, false);
            return new AddPhotoViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.my_photos_item_layout, parent, false);
            return new PhotoViewHolder(view);
        }

    }

    public void setListener(PhotoActionListener listener) {
        this.listener = listener;
    }


    /**
     * Holds the photo item's root layout, whose margins onBindViewHolder adjusts, and the image
     * view filled by ImageLoader.
     */
    public class PhotoViewHolder extends RecyclerView.ViewHolder {
        LinearLayout rootView;
        RoundRectImageView picView;

        public PhotoViewHolder(@NonNull View itemView) {
            super(itemView);
            rootView = itemView.findViewById(R.id.root_view_item);
            picView = itemView.findViewById(R.id.pic);
        }
    }

    /**
     * Holds only the add tile's root layout, used to set its left margin.
     */
    public class AddPhotoViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout rootView;

        public AddPhotoViewHolder(@NonNull View itemView) {
            super(itemView);
            rootView = itemView.findViewById(R.id.root_view);
        }
    }

    public PhotoActionListener getListener() {
        return listener;
    }

}
