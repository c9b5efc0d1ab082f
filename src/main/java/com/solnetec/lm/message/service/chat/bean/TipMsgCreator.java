/*
 * Parcelable creator for TipMsg that rebuilds an instance through TipMsg's parcel constructor and
 * allocates TipMsg arrays of the requested size.
 */
package com.solnetec.lm.message.service.chat.bean;

import android.os.Parcel;
import android.os.Parcelable;

final class TipMsgCreator implements Parcelable.Creator<TipMsg> {

    @Override
    public TipMsg createFromParcel(Parcel parcel) {
        return new TipMsg(parcel);
    }

    @Override
    public TipMsg[] newArray(int size) {
        return new TipMsg[size];
    }

}
