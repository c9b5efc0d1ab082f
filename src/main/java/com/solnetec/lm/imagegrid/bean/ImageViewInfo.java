/*
 * Captures an image view's on-screen location, its source and target rectangles, and its scale
 * type, and parcels them. The scale type is written as an int code through scaleTypeToInt and read
 * back through intToScaleType, so the two tables must stay in step.
 */
package com.solnetec.lm.imagegrid.bean;

import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Parcel;
import android.os.Parcelable;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;

public class ImageViewInfo implements Parcelable {
    private PointF location;
    private RectF sourceRect;
    private RectF targetRect;
    private ImageView.ScaleType scaleType;

    public ImageViewInfo(PointF location, RectF sourceRect, RectF targetRect, ImageView.ScaleType scaleType) {
        this.location = location;
        this.sourceRect = sourceRect;
        this.targetRect = targetRect;
        this.scaleType = scaleType;
    }

    public RectF getSourceRect() {
        return sourceRect;
    }

    public PointF getLocation() {
        return location;
    }

    public ScaleType getScaleType() {
        return scaleType;
    }

    public RectF getTargetRect() {
        return targetRect;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Any of the three parcelables may be null; writeParcelable records a null marker that
        // readParcelable turns back into null.
        parcel.writeParcelable(location, i);
        parcel.writeParcelable(sourceRect, i);
        parcel.writeParcelable(targetRect, i);
        parcel.writeInt(scaleTypeToInt(scaleType));
    }

    /**
     * Codes: 0 MATRIX, 1 FIT_XY, 2 FIT_START, 4 FIT_END, 5 CENTER, 6 CENTER_CROP, 7 CENTER_INSIDE.
     * Anything else, including FIT_CENTER and null, falls through to 3.
     */
    private int scaleTypeToInt(ScaleType type) {
        if (type == ScaleType.MATRIX) {
            return 0;
        } else if (type == ScaleType.FIT_XY) {
            return 1;
        } else if (type == ScaleType.FIT_START) {
            return 2;
        } else if (type == ScaleType.FIT_END) {
            return 4;
        } else if (type == ScaleType.CENTER) {
            return 5;
        } else if (type == ScaleType.CENTER_CROP) {
            return 6;
        } else if (type == ScaleType.CENTER_INSIDE) {
            return 7;
        }
        return 3;
    }


    /**
     * Inverse of scaleTypeToInt. Any unlisted code, not only 3, maps to FIT_CENTER, so a null
     * scale type comes back as FIT_CENTER after a round trip.
     */
    public static ScaleType intToScaleType(int i) {
        if (i == 0) {
            return ScaleType.MATRIX;
        } else if (i == 1) {
            return ScaleType.FIT_XY;
        } else if (i == 2) {
            return ScaleType.FIT_START;
        } else if (i == 4) {
            return ScaleType.FIT_END;
        } else if (i == 5) {
            return ScaleType.CENTER;
        } else if (i == 6) {
            return ScaleType.CENTER_CROP;
        } else if (i == 7) {
            return ScaleType.CENTER_INSIDE;
        }
        return ScaleType.FIT_CENTER;
    }

    public static final Creator<ImageViewInfo> CREATOR = new ImageViewInfoCreator();
}
