/*
 * The deferred step of BitmapSaver.captureView, which saves the view's drawing cache and then
 * destroys it.
 */
package app.permission;

import android.content.Context;
import android.view.View;

final class DrawingCacheRunnable implements Runnable {

        final View view;
        final Context context;

        DrawingCacheRunnable(View view, Context context) {
            this.view = view;
            this.context = context;
        }

        @Override
        public void run() {
            BitmapSaver.saveImage(view.getDrawingCache(), context);
            // The cache is freed only after saving, because the saved bitmap comes from this
            // cache.
            view.destroyDrawingCache();
        }
    }
