/*
 * Parcelable creator for UserCardMsg: createFromParcel rebuilds an instance through UserCardMsg's
 * parcel constructor, and newArray allocates an array of the requested length.
 */
package com.solnetec.lm.message.service.chat.bean;

import android.os.Parcel;
import android.os.Parcelable;

final class UserCardMsgCreator implements Parcelable.Creator<UserCardMsg> {

    @Override
    public UserCardMsg createFromParcel(Parcel parcel) {
        return new UserCardMsg(parcel);
    }

    @Override
    public UserCardMsg[] newArray(int size) {
        return new UserCardMsg[size];
    }

}
