/*
 * Parcelable creator for SystemMsg that rebuilds an instance through SystemMsg's parcel
 * constructor and allocates SystemMsg arrays of the requested length.
 */
package com.solnetec.lm.message.service.chat.bean;

import android.os.Parcel;
import android.os.Parcelable;

final class SystemMsgCreator implements Parcelable.Creator<SystemMsg> {

    @Override
    public SystemMsg createFromParcel(Parcel parcel) {
        return new SystemMsg(parcel);
    }

    @Override
    public SystemMsg[] newArray(int size) {
        return new SystemMsg[size];
    }

}
