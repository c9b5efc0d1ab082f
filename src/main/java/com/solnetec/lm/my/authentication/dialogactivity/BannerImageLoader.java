/*
 * Banner page loader: createImageView inflates one item layout per page, and displayImage sets
 * that page's entry onto the layout's img view.
 */
package com.solnetec.lm.my.authentication.dialogactivity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.solnetec.lm.R;

public class BannerImageLoader implements com.youth.banner.loader.ImageLoaderInterface<View> {
    /**
     * Each banner entry must be an Integer drawable resource id; any other type makes this cast
     * throw ClassCastException.
     */
    @Override
    public void displayImage(Context context, Object object, View inflate) {
        ((ImageView) inflate.findViewById(R.id.img)).setImageResource((Integer) object);
    }

    @Override
    public View createImageView(Context context) {
        return LayoutInflater.from(context).inflate(R.layout.vip_dialog_activity_banner_item_layout, null);
    }
}
