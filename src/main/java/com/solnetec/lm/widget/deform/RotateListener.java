package com.solnetec.lm.widget.deform;

/**
 * 图片旋转监听.
 */
interface RotateListener {

    /**
     * Called when rotating.
     */
    void onRotate(float degrees, float fx, float fy);
}
