// Stand-in for RongCloud IM (io.rong.imlib.model.MessageContent), written from the app's callers: the seven
// @MessageTag beans extend it, give encode(), a (byte[]) constructor, a (Parcel) constructor and a CREATOR.
package io.rong.imlib.model;

import android.os.Parcelable;

public abstract class MessageContent implements Parcelable {
    private String extra;

    /** The wire form of the content; a registered type is rebuilt from it by its (byte[]) constructor. */
    public abstract byte[] encode();

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }
}
