// Stand-in for the NetEase liveness SDK (com.netease.nis.alivedetected), which no registry here
// serves. The camera check is a device service that can't be had here: a started check completes,
// passes and hands a new token (onPassed(true, token)). verifyToken stands in for the liveness
// service's token check that the app's server calls: a token this check issued passes once; an
// empty, unknown or used one fails.
package com.netease.nis.alivedetected;

import android.os.Handler;
import android.os.Looper;

import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class AliveDetector {
    private static final AliveDetector INSTANCE = new AliveDetector();
    private static final Set<String> ISSUED = ConcurrentHashMap.newKeySet();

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

    private final Handler main = new Handler(Looper.getMainLooper());

    public void startDetect() {
        main.post(new Runnable() {
            @Override
            public void run() {
                String token = UUID.randomUUID().toString();
                ISSUED.add(token);
                if (listener != null) {
                    listener.onPassed(true, token);
                }
            }
        });
    }

    /** Drops a check that has not completed yet. */
    public void stopDetect() {
        main.removeCallbacksAndMessages(null);
    }

    /** The service side: whether this token came from a passed check (each token counts once). */
    public static boolean verifyToken(String token) {
        return token != null && ISSUED.remove(token);
    }

    public interface DetectedListener {
        void onPassed(boolean isPassed, String token);
    }
}
