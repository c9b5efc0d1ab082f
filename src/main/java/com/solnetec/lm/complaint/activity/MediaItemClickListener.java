/*
 * Handles taps on the image grid. The tapped adapter position indexes the activity's mediaList,
 * and only an entry whose path uses the android.resource scheme opens the picker.
 */
package com.solnetec.lm.complaint.activity;

import android.content.ContentResolver;

import androidx.recyclerview.widget.RecyclerView;

import com.solnetec.lm.picture.drag.GestureTouchListener;
import com.luck.picture.lib.entity.LocalMedia;

class MediaItemClickListener extends GestureTouchListener{

    final ComplaintActivity activity;

    MediaItemClickListener(ComplaintActivity activity, RecyclerView view) {
        super(view);
        this.activity = activity;
    }

    @Override
    public void onItemLongPress(RecyclerView.ViewHolder vh) {
    }

    @Override
    public void onItemClick(RecyclerView.ViewHolder vh) {
        LocalMedia media = activity.mediaList.get(vh.getAdapterPosition());

        // Taps on chosen photos and long presses do nothing.
        if (media.getPath().contains(ContentResolver.SCHEME_ANDROID_RESOURCE + "://")){
            activity.openMediaPicker();
        }
    }
}
