/*
 * Rebuilds an ImageViewInfo by reading the point, the two rectangles and the scale-type code in
 * the order writeToParcel wrote them.
 */
package com.solnetec.lm.imagegrid.bean;

import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Parcel;
import android.os.Parcelable;

final class ImageViewInfoCreator implements Parcelable.Creator<ImageViewInfo> {
    @Override
    public ImageViewInfo createFromParcel(Parcel source) {
        PointF p = source.readParcelable(PointF.class.getClassLoader());
        RectF s = source.readParcelable(RectF.class.getClassLoader());
        RectF t = source.readParcelable(RectF.class.getClassLoader());
        int i = source.readInt();
        // For example, code 6 becomes CENTER_CROP, while code 3 or any unlisted value becomes
        // FIT_CENTER.
        return new ImageViewInfo(p, s, t, ImageViewInfo.intToScaleType(i));
    }

    @Override
    public ImageViewInfo[] newArray(int size) {
        return new ImageViewInfo[size];
    }
}
