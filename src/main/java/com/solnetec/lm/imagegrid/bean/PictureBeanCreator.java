/*
 * Rebuilds a PictureBean field by field through its setters, in the order writeToParcel wrote
 * them.
 */
package com.solnetec.lm.imagegrid.bean;

import android.os.Parcel;
import android.os.Parcelable;

final class PictureBeanCreator implements Parcelable.Creator<PictureBean> {
    @Override
    public PictureBean createFromParcel(Parcel source) {
        PictureBean mPictureBean = new PictureBean();
        mPictureBean.setThumbnailPath(source.readString());
        mPictureBean.setDefaultPath(source.readString());
        mPictureBean.setSourcePath(source.readString());
        mPictureBean.setImageViewInfo((ImageViewInfo) source.readParcelable(ImageViewInfo.class.getClassLoader()));
        // readSerializable returns Object, so the cast restores the enum. identificationInfos and
        // selected keep their defaults of null and false.
        mPictureBean.setHandleType((PictureBean.HandleType) source.readSerializable());
        return mPictureBean;
    }

    @Override
    public PictureBean[] newArray(int size) {
        return new PictureBean[size];
    }
}
