/*
 * Parcel factory for ActivityInfoMsg. createFromParcel reads through the Parcel constructor, and
 * newArray returns an array of the requested size filled with nulls.
 */
package com.solnetec.lm.message.service.chat.bean;

import android.os.Parcel;
import android.os.Parcelable;

final class ActivityInfoMsgCreator implements Parcelable.Creator<ActivityInfoMsg>{


    @Override
    public ActivityInfoMsg createFromParcel(Parcel source) {
        return new ActivityInfoMsg(source);
    }

    @Override
    public ActivityInfoMsg[] newArray(int size) {
        return new ActivityInfoMsg[size];
    }
}
