/*
 * Throttles repeated taps with one shared timestamp. Each method compares the current time with
 * the previous call of any of the three, then overwrites that time, so mixing the methods on one
 * screen makes their 250 ms windows interfere.
 */
package com.solnetec.lm.util;

import android.view.View;

/**
 * 防暴击过滤器
 */
public class ClickFilter {

    private static final int CLICK_INTERVAL_MS = 250;
    private static long lastClickTime;
    private static int clickCount;
    private static View lastClickView;

    public static synchronized boolean isFastClick() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean isFast = currentTimeMillis - lastClickTime <= CLICK_INTERVAL_MS;
        lastClickTime = currentTimeMillis;
        return isFast;
    }

    /**
     * Counts consecutive calls that each come within 250 ms of the previous one, and a longer gap
     * resets the count to 0. Example: after a pause, calls at 0, 200 and 400 ms return 0, 1 and 2.
     */
    public synchronized static int getClickCount(){
        long currentTimeMillis = System.currentTimeMillis();

        boolean withinInterval = currentTimeMillis - lastClickTime <= CLICK_INTERVAL_MS;
        lastClickTime = currentTimeMillis;
        if (withinInterval){
            clickCount ++;
        }else {
            clickCount = 0;
        }
        return clickCount;
    }

    public static synchronized boolean isFastClickView(View view){
        long currentTimeMillis = System.currentTimeMillis();
        boolean isRepeat = (lastClickView != null && view != null && view == lastClickView && currentTimeMillis - lastClickTime <= CLICK_INTERVAL_MS);
        lastClickView = view;
        lastClickTime = currentTimeMillis;

        return isRepeat;
    }
}
