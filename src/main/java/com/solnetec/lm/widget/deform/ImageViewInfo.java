/*
 * Carries an image view's position, start and end rectangles and scale type so they can travel
 * inside a Parcel. writeToParcel and CREATOR must handle the same fields in the same order:
 * position, start rect, end rect, then the scale type encoded as an int by the two mapping
 * methods.
 */
package com.solnetec.lm.widget.deform;

import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Parcel;
import android.os.Parcelable;
import android.widget.ImageView;

public class ImageViewInfo implements Parcelable {

    private PointF position;
    private RectF startRect;
    private RectF endRect;
    private ImageView.ScaleType scaleType;

    public ImageViewInfo(PointF position, RectF startRect, RectF endRect, ImageView.ScaleType scaleType) {
        this.position = position;
        this.startRect = startRect;
        this.endRect = endRect;
        this.scaleType = scaleType;
    }

    public RectF getStartRect() {
        return startRect;
    }

    public PointF getPosition() {
        return position;
    }

    public ImageView.ScaleType getScaleType() {
        return scaleType;
    }

    public RectF getEndRect() {
        return endRect;
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.position, flags);
        dest.writeParcelable(this.startRect, flags);
        dest.writeParcelable(this.endRect, flags);
        dest.writeInt(scaleTypeToInt(scaleType));
    }

    /**
     * Maps each scale type to a fixed code; FIT_CENTER has no branch and, like null, falls through
     * to 3.
     */
    private int scaleTypeToInt(ImageView.ScaleType type) {
        if (type == ImageView.ScaleType.MATRIX) {
            return 0;
        }
        if (type == ImageView.ScaleType.FIT_XY) {
            return 1;
        }
        if (type == ImageView.ScaleType.FIT_START) {
            return 2;
        }
        if (type == ImageView.ScaleType.FIT_END) {
            return 4;
        }
        if (type == ImageView.ScaleType.CENTER) {
            return 5;
        }
        if (type == ImageView.ScaleType.CENTER_CROP) {
            return 6;
        }
        if (type == ImageView.ScaleType.CENTER_INSIDE) {
            return 7;
        }
        return 3;
    }

    /**
     * Inverse of scaleTypeToInt: codes 0 to 7 map back to the same types, while 3 or any unknown
     * code yields FIT_CENTER, so a null scale type comes back as FIT_CENTER.
     */
    public static ImageView.ScaleType intToScaleType(int type) {
        if (type == 0) {
            return ImageView.ScaleType.MATRIX;
        }
        if (type == 1) {
            return ImageView.ScaleType.FIT_XY;
        }
        if (type == 2) {
            return ImageView.ScaleType.FIT_START;
        }
        if (type == 4) {
            return ImageView.ScaleType.FIT_END;
        }
        if (type == 5) {
            return ImageView.ScaleType.CENTER;
        }
        if (type == 6) {
            return ImageView.ScaleType.CENTER_CROP;
        }
        if (type == 7) {
            return ImageView.ScaleType.CENTER_INSIDE;
        }
        return ImageView.ScaleType.FIT_CENTER;
    }

    public static final Parcelable.Creator<ImageViewInfo> CREATOR = new Parcelable.Creator<ImageViewInfo>() {
        @Override
        public ImageViewInfo createFromParcel(Parcel in) {
            // Reads must follow the write order; for example, swapping the two RectF reads would
            // put the end rect into startRect.
            PointF position = in.readParcelable(PointF.class.getClassLoader());
            RectF startRect = in.readParcelable(RectF.class.getClassLoader());
            RectF endRect = in.readParcelable(RectF.class.getClassLoader());
            return new ImageViewInfo(position, startRect, endRect, intToScaleType(in.readInt()));
        }

        @Override
        public ImageViewInfo[] newArray(int size) {
            // Required by Parcelable.Creator to build typed arrays of this class.
            return new ImageViewInfo[size];
        }
    };
}
