/*
 * Lays out a fixed three-cell row of authentication pictures: getItemViewType decides from the
 * size of pictures whether each cell shows an image, the add button or a blank, onCreateViewHolder
 * inflates the matching layout, and onBindViewHolder sizes every cell and wires its clicks.
 * Tapping the add cell forwards its position to the host's OnItemClickListener. Tapping a delete
 * button removes that picture from the shared list, rebinds all cells and asks the hosting
 * activity to refresh its submit state.
 */
package com.solnetec.lm.authentication.other.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.permission.ScreenUtil;

import com.belrovio.net.bean.PictureInfo;
import com.solnetec.lm.R;
import com.solnetec.lm.util.ImageLoader;
import com.solnetec.lm.widget.RoundRectImageView;

import java.util.ArrayList;
import java.util.List;

public class OtherAuthImageAdapter extends RecyclerView.Adapter {

    /**
     * View-type ids compared in onCreateViewHolder and onBindViewHolder; they must stay distinct
     * from each other.
     */
    private int TYPE_ADD = 1;
    private int TYPE_EMPTY = 2;
    private int TYPE_IMAGE = 3;

    /**
     * Live list that DeleteClickListener removes entries from; getPictures returns this same
     * object, and after setPictures the caller must call notifyDataSetChanged for the cells to
     * refresh.
     */
    List<PictureInfo> pictures = new ArrayList<>();

    /**
     * Must be set before the add cell is tapped, since AddClickListener calls it directly.
     */
    OnItemClickListener itemClickListener;

    // Three slots: picked images first, then one add slot, the rest stay empty.
    @Override
    public int getItemViewType(int position) {
        // A null or empty list yields add at 0 and blanks at 1 and 2.
        if (pictures == null || pictures != null && pictures.size() == 0) {
            if (position == 0) {
                return TYPE_ADD;
            } else {
                return TYPE_EMPTY;
            }
        } else {
            // One picture gives image, add, blank; two pictures give image, image, add.
            if (pictures.size() == 1) {
                if (position == 0) {
                    return TYPE_IMAGE;
                } else if (position == 1) {
                    return TYPE_ADD;
                } else {
                    return TYPE_EMPTY;
                }
            } else if (pictures.size() == 2) {
                if (position == 0 || position == 1) {
                    return TYPE_IMAGE;
                } else {
                    return TYPE_ADD;
                }
            } else {
                // Three or more pictures put an image in every cell and no add cell; only the
                // first three are ever bound.
                return TYPE_IMAGE;
            }
        }
    }

    @Override
    public int getItemCount() {
        // Always three cells whatever the list size; getItemViewType decides what each one shows.
        return 3;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each view type gets its own layout and holder class, which onBindViewHolder later casts
        // back to.
        if (viewType == TYPE_ADD) {
            View addView = LayoutInflater.from(parent.getContext()).inflate(R.layout.other_auth_add_item_layout, parent, false);
            return new AddViewHolder(addView);
        } else if (viewType == TYPE_IMAGE) {
            View imageView = LayoutInflater.from(parent.getContext()).inflate(R.layout.other_auth_image_item_layout, parent, false);
            return new ImageViewHolder(imageView);
        } else {
            View emptyView = LayoutInflater.from(parent.getContext()).inflate(R.layout.other_auth_empy_item_layout, parent, false);
            return new EmptyViewHolder(emptyView);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_ADD) {
            AddViewHolder addViewHolder = (AddViewHolder) holder;
            ViewGroup.LayoutParams layoutParams = addViewHolder.container.getLayoutParams();
            // Each cell is square, a third of the screen width after 50 dp are taken off; e.g. a
            // 1080 px screen where 50 dp is 150 px gives (1080 - 150) / 3 = 310 px.
            layoutParams.width = (ScreenUtil.getScreenRect().width() - ScreenUtil.dp2px(50.0F)) / 3;
            layoutParams.height = (ScreenUtil.getScreenRect().width() - ScreenUtil.dp2px(50.0F)) / 3;
            addViewHolder.container.setLayoutParams(layoutParams);
            // Cells 1 and 2 get a 5 dp left gap from their neighbour, while cell 0 is reset to 0
            // because recycled holders may carry an old margin; getLayoutParams returns the object
            // set just above, so the margin edit lands on layoutParams.
            if (position == 1 || position == 2) {
                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) addViewHolder.container.getLayoutParams();
                marginLayoutParams.leftMargin = ScreenUtil.dp2px(5.0F);
                addViewHolder.container.setLayoutParams(layoutParams);
            } else if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                ((ViewGroup.MarginLayoutParams) layoutParams).leftMargin = 0;
                addViewHolder.container.setLayoutParams(layoutParams);
            }
            // A new listener per bind captures the current position.
            addViewHolder.itemView.setOnClickListener(new AddClickListener(this, position));
        } else if (getItemViewType(position) == TYPE_IMAGE) {
            ImageViewHolder imageViewHolder = (ImageViewHolder) holder;
            ViewGroup.LayoutParams layoutParams = imageViewHolder.container.getLayoutParams();
            layoutParams.width = (ScreenUtil.getScreenRect().width() - ScreenUtil.dp2px(50.0F)) / 3;
            layoutParams.height = (ScreenUtil.getScreenRect().width() - ScreenUtil.dp2px(50.0F)) / 3;
            imageViewHolder.container.setLayoutParams(layoutParams);
            if (position == 1 || position == 2) {
                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) imageViewHolder.container.getLayoutParams();
                marginLayoutParams.leftMargin = ScreenUtil.dp2px(5.0F);
                imageViewHolder.container.setLayoutParams(layoutParams);
            } else if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                ((ViewGroup.MarginLayoutParams) layoutParams).leftMargin = 0;
                imageViewHolder.container.setLayoutParams(layoutParams);
            }
            // The captured position equals the picture's index, since image cells only occupy
            // positions below pictures.size().
            imageViewHolder.deleteButton.setOnClickListener(new DeleteClickListener(this, position, imageViewHolder));
            ImageLoader.loadImage(imageViewHolder.deleteButton.getContext(), pictures.get(position).getUrl(), imageViewHolder.image);
        } else {
            // Blank cells get the same square size and gap so the row keeps its spacing; they have
            // no click handler.
            EmptyViewHolder emptyViewHolder = (EmptyViewHolder) holder;
            ViewGroup.LayoutParams layoutParams = emptyViewHolder.container.getLayoutParams();
            layoutParams.width = (ScreenUtil.getScreenRect().width() - ScreenUtil.dp2px(50.0F)) / 3;
            layoutParams.height = (ScreenUtil.getScreenRect().width() - ScreenUtil.dp2px(50.0F)) / 3;
            emptyViewHolder.container.setLayoutParams(layoutParams);
            if (position == 1 || position == 2) {
                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) emptyViewHolder.container.getLayoutParams();
                marginLayoutParams.leftMargin = ScreenUtil.dp2px(5.0F);
                emptyViewHolder.container.setLayoutParams(layoutParams);
            } else if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                ((ViewGroup.MarginLayoutParams) layoutParams).leftMargin = 0;
                emptyViewHolder.container.setLayoutParams(layoutParams);
            }
        }
    }

    /**
     * Holder for a picture cell: the rounded image, its delete button and the container that
     * onBindViewHolder resizes.
     */
    public class ImageViewHolder extends RecyclerView.ViewHolder {

        RoundRectImageView image;
        ImageView deleteButton;
        RelativeLayout container;

        public ImageViewHolder(@NonNull View itemView) {
            super(itemView);
            image = (RoundRectImageView) itemView.findViewById(R.id.other_auth_image_item_image);
            deleteButton = (ImageView) itemView.findViewById(R.id.other_auth_image_item_delete);
            container = (RelativeLayout) itemView.findViewById(R.id.other_auth_image_item_ly);
        }
    }

    /**
     * Holder for a blank cell; only its container is kept, for sizing.
     */
    public class EmptyViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout container;

        public EmptyViewHolder(@NonNull View itemView) {
            super(itemView);
            container = (RelativeLayout) itemView.findViewById(R.id.other_auth_empy_item_ly);
        }
    }

    /**
     * Holder for the add cell; its whole itemView is the click target.
     */
    public class AddViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout container;

        public AddViewHolder(@NonNull View itemView) {
            super(itemView);
            container = (RelativeLayout) itemView.findViewById(R.id.other_auth_add_item_ly);
        }
    }

    /**
     * Implemented by the host to react to the add cell; position is the cell index, 0 to 2.
     */
    public interface OnItemClickListener {
        void onClick(int position);
    }

    public void setItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public List<PictureInfo> getPictures() {
        return pictures;
    }

    public void setPictures(List<PictureInfo> pictures) {
        this.pictures = pictures;
    }
}
