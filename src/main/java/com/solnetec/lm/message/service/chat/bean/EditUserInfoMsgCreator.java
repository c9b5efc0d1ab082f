/*
 * Parcelable creator for EditUserInfoMsg: createFromParcel hands the parcel to EditUserInfoMsg's
 * parcel constructor, and newArray allocates an array of the requested length.
 */
package com.solnetec.lm.message.service.chat.bean;

import android.os.Parcel;
import android.os.Parcelable;

final class EditUserInfoMsgCreator implements Parcelable.Creator<EditUserInfoMsg> {

    @Override
    public EditUserInfoMsg createFromParcel(Parcel parcel) {
        return new EditUserInfoMsg(parcel);
    }

    @Override
    public EditUserInfoMsg[] newArray(int size) {
        return new EditUserInfoMsg[size];
    }

}
