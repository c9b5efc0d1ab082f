package com.cameralib.listener;

/**
 * A click on one of the camera view's bottom buttons.
 */
public interface ClickListener {
    void onClick();
}
