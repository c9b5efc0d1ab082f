package com.cameralib.listener;

/**
 * Keep or drop what was just recorded.
 */
public interface ConfirmListener {
    void confirm();

    void cancel();
}
