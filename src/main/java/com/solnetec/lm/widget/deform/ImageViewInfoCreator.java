/*
 * Rebuilds an ImageViewInfo from a Parcel by reading the view point, the start and end rectangles,
 * and then an int that ImageViewInfo.intToScaleType turns back into a ScaleType. The reads must
 * keep the same order and types as the writes, or later fields get the wrong bytes.
 */
package com.solnetec.lm.widget.deform;

import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Parcel;
import android.os.Parcelable;
import android.widget.ImageView;

final class ImageViewInfoCreator implements Parcelable.Creator<ImageViewInfo> {

    @Override
    public ImageViewInfo createFromParcel(Parcel source) {
        PointF viewPoint = source.readParcelable(PointF.class.getClassLoader());
        RectF startRect = source.readParcelable(RectF.class.getClassLoader());
        RectF endRect = source.readParcelable(RectF.class.getClassLoader());
        ImageView.ScaleType scaleType = ImageViewInfo.intToScaleType(source.readInt());

        return new ImageViewInfo(viewPoint, startRect, endRect, scaleType);
    }

    @Override
    public ImageViewInfo[] newArray(int size) {
        return new ImageViewInfo[size];
    }
}
