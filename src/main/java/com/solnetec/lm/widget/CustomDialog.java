package com.solnetec.lm.widget;

import android.app.Dialog;
import android.content.Context;

/**
 * Plain dialog on a given theme whose window gravity can be set (code and loading dialogs of
 * DialogUtils).
 */
public class CustomDialog extends Dialog {

    public CustomDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Changes the window attributes object in place.
     */
    public void setGravity(int gravity) {
        getWindow().getAttributes().gravity = gravity;
    }
}
