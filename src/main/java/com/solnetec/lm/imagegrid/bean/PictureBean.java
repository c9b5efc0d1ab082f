/*
 * One picture with three path variants, its view geometry, its recognition results, a selected
 * flag and a handling type. Only the three paths, the ImageViewInfo and the handling type are
 * parceled. An instance read back from a Parcel therefore has a null recognition list and selected
 * set to false.
 */
package com.solnetec.lm.imagegrid.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class PictureBean implements Parcelable {

    private String thumbnailPath;//缩略图路径
    private String defaultPath;//展示图路径
    private String sourcePath;//预览图路径
    private ImageViewInfo imageViewInfo;

    private List<IdentificationInfo> identificationInfos;
    private boolean selected = false;
    private HandleType handleType;//处理类型

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setSourcePath(String sourcePath) {
        this.sourcePath = sourcePath;
    }

    public void setThumbnailPath(String thumbnailPath) {
        this.thumbnailPath = thumbnailPath;
    }

    public ImageViewInfo getImageViewInfo() {
        return imageViewInfo;
    }

    public String getSourcePath() {
        return sourcePath;
    }

    public String getThumbnailPath() {
        return thumbnailPath;
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * Leaves out the selected flag and labels handleType as mHandleType.
     */
    @Override
    public String toString() {
        return "PictureBean{" +
                "thumbnailPath='" + thumbnailPath + '\'' +
                ", defaultPath='" + defaultPath + '\'' +
                ", sourcePath='" + sourcePath + '\'' +
                ", imageViewInfo=" + imageViewInfo +
                ", identificationInfos=" + identificationInfos +
                ", mHandleType=" + handleType +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order is thumbnail, default, source, view info, then handling type, and
     * PictureBeanCreator must read in that same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.thumbnailPath);
        dest.writeString(this.defaultPath);
        dest.writeString(this.sourcePath);
        dest.writeParcelable(this.imageViewInfo, flags);
        // The enum goes through Java serialization; a null handling type is written as null and
        // read back as null.
        dest.writeSerializable(this.handleType);
    }

    public static final Creator<PictureBean> CREATOR = new PictureBeanCreator();

    /**
     * ALL and NO_PICTURE_RECOGNITION are the only handling types, and nothing in this bean acts on
     * them.
     */
    public enum HandleType {
        ALL, NO_PICTURE_RECOGNITION
    }

    public String getDefaultPath() {
        return defaultPath;
    }

    public HandleType getHandleType() {
        return handleType;
    }

    public List<IdentificationInfo> getIdentificationInfos() {
        return identificationInfos;
    }

    public void setDefaultPath(String defaultPath) {
        this.defaultPath = defaultPath;
    }

    public void setImageViewInfo(ImageViewInfo imageViewInfo) {
        this.imageViewInfo = imageViewInfo;
    }

    public void setIdentificationInfos(List<IdentificationInfo> identificationInfos) {
        this.identificationInfos = identificationInfos;
    }

    public void setHandleType(HandleType handleType) {
        this.handleType = handleType;
    }

}
