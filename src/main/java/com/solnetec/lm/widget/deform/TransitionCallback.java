/*
 * Empty start and end hooks; subclasses override only the ones they need.
 */
package com.solnetec.lm.widget.deform;

/**
 * 图片过渡回调.
 */
public class TransitionCallback {

    public void onStart() {
    }

    public void onEnd() {
    }
}
