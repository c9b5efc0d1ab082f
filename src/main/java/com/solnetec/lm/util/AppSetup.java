package com.solnetec.lm.util;

import app.permission.ScreenAdapter;

import com.solnetec.lm.MainApplication;

/**
 * One-time app setup, run by the launcher (SplashActivity.onCreate): from here on every screen
 * created is scaled to the 375 dp wide design (ScreenAdapter).
 */
public class AppSetup {

    /**
     * Width of the design the layouts were made for, in dp.
     */
    private static final float DESIGN_WIDTH = 375f;

    private static boolean done;

    /**
     * Runs once per process; later calls do nothing.
     */
    public static synchronized void init() {
        if (done || MainApplication.getInstance() == null) {
            return;
        }
        done = true;
        ScreenAdapter.init(MainApplication.getInstance(), DESIGN_WIDTH);
    }
}
