// Stand-in for RongCloud IM (io.rong.common.ParcelUtils), written from the app's callers (the message beans in
// com.solnetec.lm.message.service.chat.bean): each field is written with a presence flag so that null survives.
package io.rong.common;

import android.os.Parcel;

public class ParcelUtils {
    private static final int PRESENT = 1;
    private static final int ABSENT = 0;

    public static void writeToParcel(Parcel out, String value) {
        if (value == null) {
            out.writeInt(ABSENT);
        } else {
            out.writeInt(PRESENT);
            out.writeString(value);
        }
    }

    public static void writeToParcel(Parcel out, int value) {
        out.writeInt(PRESENT);
        out.writeInt(value);
    }

    public static String readFromParcel(Parcel in) {
        return in.readInt() == PRESENT ? in.readString() : null;
    }

    public static int readIntFromParcel(Parcel in) {
        return in.readInt() == PRESENT ? in.readInt() : 0;
    }
}
