/*
 * Rebuilds a PictureBean from a Parcel: three strings become the thumbnail, default and source
 * paths, followed by a parcelable ImageViewInfo and a serialized HandleType. The order must match
 * how the bean was written, since a Parcel is read sequentially.
 */
package com.solnetec.lm.widget.deform;

import android.os.Parcel;
import android.os.Parcelable;

final class PictureBeanCreator implements Parcelable.Creator<PictureBean> {

    @Override
    public PictureBean createFromParcel(Parcel source) {
        PictureBean photo = new PictureBean();
        photo.setThumbnailPath(source.readString());
        photo.setDefaultPath(source.readString());
        photo.setSourcePath(source.readString());
        photo.setImageViewInfo(source.readParcelable(ImageViewInfo.class.getClassLoader()));
        photo.setHandleType((PictureBean.HandleType) source.readSerializable());

        return photo;
    }

    @Override
    public PictureBean[] newArray(int size) {
        return new PictureBean[size];
    }
}
