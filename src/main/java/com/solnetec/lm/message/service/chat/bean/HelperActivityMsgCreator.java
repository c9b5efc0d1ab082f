/*
 * Parcelable creator for HelperActivityMsg: createFromParcel hands the parcel to
 * HelperActivityMsg's parcel constructor, and newArray allocates an array of the requested length.
 */
package com.solnetec.lm.message.service.chat.bean;

import android.os.Parcel;
import android.os.Parcelable;

final class HelperActivityMsgCreator implements Parcelable.Creator<HelperActivityMsg> {

    @Override
    public HelperActivityMsg createFromParcel(Parcel parcel) {
        return new HelperActivityMsg(parcel);
    }

    @Override
    public HelperActivityMsg[] newArray(int size) {
        return new HelperActivityMsg[size];
    }

}
