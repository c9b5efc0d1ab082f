/*
 * Bit flag constants and a mask test, plus a factory for a short toast that shows a custom
 * inflated layout at the center of the screen.
 */
package com.solnetec.lm.sticker;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

public class ToastUtils {
    public static final int FLAG_SMALL = 0x02;
    public static final int FLAG_MEDIUM = 0x04;
    public static final int FLAG_LARGE = 0x08;
    public static final int MODE_SMALL = 0x02;
    public static final int MODE_MEDIUM = 0x04;
    public static final int MODE_LARGE = 0x08;

    public static boolean hasFlag(int flag, int mask) {
        // True only if every bit of mask is also set in flag. For example, flag 0x06 with mask
        // 0x04 is true, with mask 0x0A it is false, and a mask of 0 is always true.
        return (flag & mask) == mask;
    }

    public static Toast makeCenteredToast(Context context, int layout) {
        View root = LayoutInflater.from(context).inflate(layout, null);
        Toast toast = new Toast(context);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(root);
        toast.setGravity(Gravity.CENTER, 0, 0);
        // The toast is returned without being shown; the caller must call show().
        return toast;
    }
}
