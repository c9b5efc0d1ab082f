package com.solnetec.lm.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;

/**
 * Title bars drawn under a transparent status bar: their top padding is the status bar height.
 */
public class LayoutUtils {

    /**
     * Cached by MainActivity for other screens to read.
     */
    public static int statusBarHeight;

    /**
     * The system status_bar_height dimension in px, or 0 if it is not defined.
     */
    public static int getStatusBarHeight(Context context) {
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resId > 0 ? context.getResources().getDimensionPixelSize(resId) : 0;
    }

    /**
     * Sets (not adds) the view's top padding to the status bar height, so repeated calls while
     * scrolling keep it the same.
     */
    public static void setStatusBarPadding(Activity activity, View titleView) {
        titleView.setPadding(titleView.getPaddingLeft(), getStatusBarHeight(activity),
                titleView.getPaddingRight(), titleView.getPaddingBottom());
    }

    public static void applyStatusBarPadding(Activity activity, View titleView) {
        setStatusBarPadding(activity, titleView);
    }

    public static void applyTitleBarLayout(Activity activity, View titleView) {
        setStatusBarPadding(activity, titleView);
    }

    public static void adjustTitleBar(Activity activity, View titleView) {
        setStatusBarPadding(activity, titleView);
    }
}
