/*
 * Rebuilds an ImageFolder by reading the name and then the path list, mirroring writeToParcel.
 */
package com.solnetec.lm.imagegrid.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

final class ImageFolderCreator implements Parcelable.Creator<ImageFolder> {
    @Override
    public ImageFolder createFromParcel(Parcel source) {
        ImageFolder mImageFolder = new ImageFolder();
        mImageFolder.setName(source.readString());
        // readStringList fills an existing list, so a fresh ArrayList is made first and then
        // handed to the folder.
        ArrayList<String> list = new ArrayList<>();
        source.readStringList(list);
        mImageFolder.setImages(list);
        return mImageFolder;
    }

    @Override
    public ImageFolder[] newArray(int size) {
        return new ImageFolder[size];
    }
}
