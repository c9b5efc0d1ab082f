/*
 * Binds each notification in a list to a row of avatar, text, optional image and time, and on tap
 * opens the related detail page through NotificationClickListener. Images load through
 * ImageLoader.loadImageWithFallback, which is given both the stored path and the public URL that
 * OssUploader builds from the same path. A null entry still counts as a row but is left unbound.
 */
package com.solnetec.lm.notification.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belrovio.net.bean.ActivityNotificationsChild;
import com.solnetec.lm.R;
import com.solnetec.lm.upload.OssUploader;
import com.solnetec.lm.util.ImageLoader;
import com.solnetec.lm.widget.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/** Adapter for the in-app notification list — avatar, body text, optional dynamic
 *  image, timestamp. */
public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.NotificationViewHolder> {

    /**
     * The empty starting list is replaced by the constructor's list, kept by reference, so
     * getItemCount follows the caller's later changes to it.
     */
    private List<ActivityNotificationsChild> items = new ArrayList<>();


    public NotificationAdapter(List<ActivityNotificationsChild> items){
        this.items = items;
    }

    @Override
    public void onBindViewHolder(@NonNull NotificationViewHolder holder, int position) {
        // For a null entry nothing is set, so a recycled holder keeps the text, images and click
        // listener of the item it showed before.
        if (items.get(position) != null){
            ActivityNotificationsChild item = items.get(position);

            // The avatar path comes from the item's user info, so that user info must be non-null
            // for every non-null item.
            ImageLoader.loadImageWithFallback(
                    holder.avatar.getContext(),
                    item.getUserInfo().getPic(),
                    OssUploader.getInstance().getPublicUrl(item.getUserInfo().getPic()),
                    holder.avatar);

            holder.title.setText(item.getNotificationContent());
            // Visibility is set in both branches because holders are recycled; without GONE, a row
            // with no attachment would show the previous item's image.
            if (!TextUtils.isEmpty(item.getActivityAttPath())){
                ImageLoader.loadImageWithFallback(
                        holder.image.getContext(),
                        item.getActivityAttPath(),
                        OssUploader.getInstance().getPublicUrl(item.getActivityAttPath()),
                        holder.image);
                holder.image.setVisibility(View.VISIBLE);
            }else {
                holder.image.setVisibility(View.GONE);
            }

            // A null or empty created time hides the time view, for the same recycling reason as
            // the image.
            if (!TextUtils.isEmpty(item.getCreatedAt())){
                holder.time.setVisibility(View.VISIBLE);
                holder.time.setText(item.getCreatedAt());
            }else {
                holder.time.setVisibility(View.GONE);
            }

            // Each bind installs a new listener holding this item, so a tap opens the activity of
            // the item bound last to the row.
            holder.itemView.setOnClickListener(new NotificationClickListener(this, item));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public NotificationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching, so the root layout params of the row file are applied.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dynamic_msg_item_layout, parent, false);
        return new NotificationViewHolder(view);
    }

    /**
     * Holds the four views, looked up once when the row is inflated, so binding does not search
     * the layout again.
     */
    public class NotificationViewHolder extends RecyclerView.ViewHolder{

        CircleImageView avatar;
        TextView title;
        TextView time;
        ImageView image;

        public NotificationViewHolder(@NonNull View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.avatar);
            title = itemView.findViewById(R.id.title);
            time = itemView.findViewById(R.id.time);
            image = itemView.findViewById(R.id.img);
        }
    }
}
