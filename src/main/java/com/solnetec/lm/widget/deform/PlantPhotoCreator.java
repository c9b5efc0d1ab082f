/*
 * Parcelable.Creator that hands the parcel to PlantPhoto's protected constructor and allocates
 * typed PlantPhoto arrays.
 */
package com.solnetec.lm.widget.deform;

import android.os.Parcel;
import android.os.Parcelable;

final class PlantPhotoCreator implements Parcelable.Creator<PlantPhoto> {

    @Override
    public PlantPhoto createFromParcel(Parcel source) {
        return new PlantPhoto(source);
    }

    @Override
    public PlantPhoto[] newArray(int size) {
        return new PlantPhoto[size];
    }
}
