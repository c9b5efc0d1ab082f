/*
 * Edit text that keeps the cursor at the end of its text and consumes a touch-down that arrives
 * within 500 ms of the previous one.
 */
package com.solnetec.lm.widget.smslayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * describport:修改光标一直在最后边
 */

public class SmsEditText extends AppCompatEditText {
    public SmsEditText(Context context) {
        super(context);
    }

    public SmsEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SmsEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        CharSequence text = getText();
        // Moving the selection to the end after every change stops taps or drags from leaving the
        // cursor or a range mid-text.
        setSelection(text.length());
    }

    /**
     * Time of the last ACTION_DOWN in milliseconds. It is zero until the first touch, so that
     * touch always passes.
     */
    private long lastTouchTime = 0;

    /**
     * 控制点击间隔时间，500毫秒内的重复按下直接消费
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                long currentTime = System.currentTimeMillis();
                // The timestamp also moves on a consumed touch. Downs at 1000, 1300 and 1700 ms
                // are all consumed after the first, until a gap of 500 ms or more.
                if (currentTime - lastTouchTime < 500) {
                    lastTouchTime = currentTime;
                    return true;
                }
                lastTouchTime = currentTime;
        }

        return super.onTouchEvent(event);
    }
}
