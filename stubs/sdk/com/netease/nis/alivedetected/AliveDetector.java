// Stand-in for the NetEase liveness SDK (com.netease.nis.alivedetected), which no registry here
// serves. A camera liveness check is a device service that can't be had here: a started check
// always answers "not verified" (onPassed(false, null)).
package com.netease.nis.alivedetected;

import android.os.Handler;
import android.os.Looper;

public class AliveDetector {
    private static final AliveDetector INSTANCE = new AliveDetector();

    /** Set once the SDK's init thread has run. */
    public boolean initialized;
    private DetectedListener listener;

    private AliveDetector() {
    }

    public static AliveDetector getInstance() {
        return INSTANCE;
    }

    public void setDetectedListener(DetectedListener listener) {
        this.listener = listener;
    }

    public void startDetect() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onPassed(false, null);
                }
            }
        });
    }

    public interface DetectedListener {
        void onPassed(boolean isPassed, String token);
    }
}
