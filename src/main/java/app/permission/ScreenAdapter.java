/*
 * Rescales an activity's display metrics so the screen's pixel width spans designWidth
 * density-independent units. init() records the application's metrics and the design width,
 * captures the original densities once, and registers lifecycle and configuration callbacks.
 * adaptActivity applies the scaling to one activity.
 */
package app.permission;

import android.app.Activity;
import android.app.Application;
import android.util.DisplayMetrics;

public class ScreenAdapter {

    static float designScaledDensity;
    private static float designWidth;
    private static DisplayMetrics metrics;
    private static float designDensity;

    // scales the activity's density so that the screen width matches the design width
    private static void applyMetrics(Activity activity) {
        float density = 0.0F;

        try {
            // The design width must be positive, because 0 makes the density infinite.
            density = (float) metrics.widthPixels / designWidth;
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        // Keeps the user's font scale. With original density 2.75 and scaled density 3.3, a width
        // of 1080 px over a design width of 360 gives density 3.0, scaledDensity 3.3 / 2.75 × 3.0
        // = 3.6, and densityDpi 480.
        float scaledDensity = designScaledDensity / designDensity * density;

        DisplayMetrics displayMetrics = activity.getResources().getDisplayMetrics();
        displayMetrics.density = density;
        displayMetrics.scaledDensity = scaledDensity;
        displayMetrics.densityDpi = (int) (160.0F * density);
    }

    static void adaptActivity(Activity activity) {
        applyMetrics(activity);
    }

    public static void init(Application application, float width) {
        metrics = application.getResources().getDisplayMetrics();
        designWidth = width;
        registerActivityCallbacks(application);
        // The original densities and the font listener are captured only on the first call, but
        // every call registers another lifecycle listener.
        if (designDensity == 0.0F) {
            designDensity = metrics.density;
            designScaledDensity = metrics.scaledDensity;
            application.registerComponentCallbacks(new FontScaleListener(application));
        }

    }

    private static void registerActivityCallbacks(Application application) {
        application.registerActivityLifecycleCallbacks(new ActivityLifecycleListener());
    }
}
