/*
 * Single-method notice that a photo has been picked.
 */
package com.solnetec.lm.photo.callback;

public interface PhotoPickCallback {
    void onPhotoPicked();
}
