/*
 * Keeps ScreenAdapter's base font density current. On a configuration change with a positive font
 * scale, it copies the application's present scaledDensity into ScreenAdapter.designScaledDensity,
 * which later density adaptation scales from; low-memory callbacks are ignored.
 */
package app.permission;

import android.app.Application;
import android.content.ComponentCallbacks;
import android.content.res.Configuration;

final class FontScaleListener implements ComponentCallbacks {
    final Application application;

    FontScaleListener(Application application) {
        this.application = application;
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        if (configuration != null && configuration.fontScale > 0.0F) {
            ScreenAdapter.designScaledDensity = this.application.getResources().getDisplayMetrics().scaledDensity;
        }

    }

    @Override
    public void onLowMemory() {
    }
}
