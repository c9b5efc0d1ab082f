/*
 * Parcelable holder for one picture: thumbnail, default and source paths, an ImageViewInfo
 * snapshot used for view transitions, a list of IdentificationInfo and a HandleType. writeToParcel
 * writes the three paths, then the ImageViewInfo, then the HandleType as a Serializable; the
 * selected flag and the IdentificationInfo list are not part of the parcel.
 */
package com.solnetec.lm.widget.deform;

import android.os.Parcel;
import android.os.Parcelable;

import com.solnetec.lm.imagegrid.bean.IdentificationInfo;

import java.util.List;

/**
 * @function 图片bean
 */
public class PictureBean implements Parcelable {


    private boolean selected = false;
    private String thumbnailPath;
    private String defaultPath;
    private String sourcePath;
    private ImageViewInfo imageViewInfo;
    private List<IdentificationInfo> identificationInfos;

    private HandleType handleType;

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

    /**
     * PictureBeanCreator has to read values in the exact order writeToParcel writes them.
     */
    public static final Creator<PictureBean> CREATOR = new PictureBeanCreator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order here is the parcel format: thumbnail, default and source paths, then
        // ImageViewInfo, then HandleType.
        dest.writeString(thumbnailPath);
        dest.writeString(defaultPath);
        dest.writeString(sourcePath);
        dest.writeParcelable(imageViewInfo, flags);
        // The enum goes in through Java serialization, so a null HandleType is also written.
        dest.writeSerializable(handleType);
    }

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
