package com.jalrano;

/**
 * Start and end of the slide-in animation run by JalraNo.addAvatarWithCallback.
 */
public interface AvatarAnimationCallback {
    void onStart();

    void onEnd();
}
