/*
 * Shows an ad item in the find list as a title plus the image of its first attachment, and sends
 * taps on the root layout through RouteClickListener.
 */
package com.solnetec.lm.find.list.item;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belrovio.net.bean.FindListChildBean;
import com.solnetec.lm.R;
import com.solnetec.lm.upload.OssUploader;
import com.solnetec.lm.util.ImageLoader;
import com.solnetec.lm.widget.RoundRectImageView;

public class AdvViewHolder extends RecyclerView.ViewHolder {
    private RoundRectImageView imageView;
    private TextView titleView;
    /**
     * Package-private so RouteClickListener can take the context from it.
     */
    LinearLayout rootView;


    public AdvViewHolder(@NonNull View itemView) {
        super(itemView);

        this.imageView = itemView.findViewById(R.id.find_adv_item_image);
        this.titleView = itemView.findViewById(R.id.find_adv_item_title);
        rootView = itemView.findViewById(R.id.find_adv_item_root_view);

    }

    /**
     * The title and image are cleared when absent, so a recycled holder does not keep the
     * previous item's title or image.
     */
    public void bind(FindListChildBean bean){
        if (!TextUtils.isEmpty(bean.getTitle())){
            titleView.setText(bean.getTitle());
        } else {
            titleView.setText("");
        }
        imageView.setImageDrawable(null);
        // Only the first attachment is looked at. A null or empty list, a null first entry or an
        // empty path all leave the image blank.
        if (bean.getAttachments() != null && bean.getAttachments().size() > 0){
            if (bean.getAttachments().get(0) != null && !TextUtils.isEmpty(bean.getAttachments().get(0).getFilePath())){
                ImageLoader.loadImageWithFallback(imageView.getContext(), bean.getAttachments().get(0).getFilePath(),  OssUploader.getInstance().getPublicUrl(bean.getAttachments().get(0).getFilePath()), imageView);
            }
        }
        // A new listener on each bind captures this bean and replaces the listener from the
        // previous item.
        rootView.setOnClickListener(new RouteClickListener(this, bean));
    }
}
