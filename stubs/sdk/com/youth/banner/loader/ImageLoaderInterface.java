// Stand-in for youth Banner 1.x (com.youth.banner), which no registry here serves.
package com.youth.banner.loader;

import android.content.Context;
import android.view.View;

import java.io.Serializable;

public interface ImageLoaderInterface<T extends View> extends Serializable {
    /** Fills a page's view from one item. */
    void displayImage(Context context, Object path, T imageView);

    /** Makes a page's view; null lets the banner make an ImageView. */
    T createImageView(Context context);
}
