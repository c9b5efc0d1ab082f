/*
 * A named group of image paths for the chooser's folder list. It is parceled as the name followed
 * by the path list.
 */
package com.solnetec.lm.imagegrid.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ImageFolder implements Parcelable {
    private String name;
    private List<String> images;

    public String getName() {
        return name;
    }

    public List<String> getImages() {
        return images;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The name is written first, then the list; the creator reads them back in this same
        // order.
        parcel.writeString(name);
        parcel.writeStringList(images);
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public static final Creator<ImageFolder> CREATOR = new ImageFolderCreator();
}
