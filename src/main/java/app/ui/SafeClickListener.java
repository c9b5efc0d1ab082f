/*
 * Drops clicks that come within 1500 ms of the last accepted one; a dropped click does not reset
 * the timer.
 */
package app.ui;

import android.view.View;

import java.util.Calendar;

public abstract class SafeClickListener implements View.OnClickListener {
    private long lastClickTime = 0;
    public final int CLICK_INTERVAL_MS = 1500; // 点击时间间隔
    public abstract void onSafeClick(View view);

    @Override
    public void onClick(View v) {
        /**
         * 防止多次点击Override的方法
         */
        long currentTimeMillis = Calendar.getInstance().getTimeInMillis();
        // Example: after a click is accepted at 1000 ms, a click at 2000 is dropped and one at
        // 2600 runs.
        if (currentTimeMillis - lastClickTime >= CLICK_INTERVAL_MS) {
            lastClickTime = currentTimeMillis;
            onSafeClick(v);
        }
    }
}
