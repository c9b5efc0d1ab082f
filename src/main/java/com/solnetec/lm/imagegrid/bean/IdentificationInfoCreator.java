/*
 * Parcelable factory that rebuilds an IdentificationInfo through its Parcel constructor and makes
 * typed arrays for Parcel.
 */
package com.solnetec.lm.imagegrid.bean;

import android.os.Parcel;
import android.os.Parcelable;

final class IdentificationInfoCreator implements Parcelable.Creator<IdentificationInfo> {
    @Override
    public IdentificationInfo createFromParcel(Parcel source) {
        return new IdentificationInfo(source);
    }

    @Override
    public IdentificationInfo[] newArray(int size) {
        return new IdentificationInfo[size];
    }
}
