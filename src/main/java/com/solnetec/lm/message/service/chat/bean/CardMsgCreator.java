/*
 * Parcelable creator for CardMsg that rebuilds an instance through CardMsg's parcel constructor
 * and allocates CardMsg arrays of the requested size.
 */
package com.solnetec.lm.message.service.chat.bean;

import android.os.Parcel;
import android.os.Parcelable;

final class CardMsgCreator implements Parcelable.Creator<CardMsg> {

    @Override
    public CardMsg createFromParcel(Parcel parcel) {
        return new CardMsg(parcel);
    }

    @Override
    public CardMsg[] newArray(int size) {
        return new CardMsg[size];
    }

}
