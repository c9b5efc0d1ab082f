/*
 * Turns two-finger movement into rotation steps. It keeps the slope of the line through the first
 * two pointers, and on each move it reports the change in that line's angle to the RotateListener,
 * pivoting at the pointers' midpoint. Angles come from the atan of the slope, so they lie between
 * -90 and 90 degrees.
 */
package com.solnetec.lm.widget.deform;

import android.view.MotionEvent;

/**
 * 旋转检测器
 */
public class RotationDetector {
    /**
     * Steps larger than this are dropped. When the line passes through vertical, the atan angle
     * flips sign, e.g. from 89 to -89, and that jump of 178 is skipped.
     */
    private static final int MAX_ANGLE = 120;

    private float currentAngle;
    private float lastAngle;

    private float firstX;
    private float firstY;
    private float secondX;
    private float secondY;
    private RotateListener listener;

    public RotationDetector(RotateListener listener) {
        this.listener = listener;
    }

    /**
     * Also stores both pointer positions, which onTouchEvent reads for the midpoint. A vertical
     * line divides by zero and gives an infinite slope, which atan turns into plus or minus 90
     * degrees.
     */
    private float computeSlope(MotionEvent event) {
        firstX = event.getX(0);
        firstY = event.getY(0);
        secondX = event.getX(1);
        secondY = event.getY(1);

        return (secondY - firstY) / (secondX - firstX);
    }

    public void onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_POINTER_UP:
                if (event.getPointerCount() == 2) {
                    lastAngle = computeSlope(event);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() > 1) {
                    currentAngle = computeSlope(event);

                    double degreeBetween = Math.toDegrees(Math.atan(currentAngle)) - Math.toDegrees(Math.atan(lastAngle));

                    if (Math.abs(degreeBetween) <= MAX_ANGLE) {
                        listener.onRotate((float) degreeBetween, (secondX + firstX) / 2, (secondY + firstY) / 2);
                    }
                    lastAngle = currentAngle;
                }
                break;
            default:
                break;
        }
    }


}
