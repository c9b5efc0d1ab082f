/*
 * Passes each fling from a GestureDetector to the layout's pull listener, with the gesture's total
 * scaled drag instead of the velocities, and returns false.
 */
package slide;

import android.view.GestureDetector;
import android.view.MotionEvent;

class FlingListener extends GestureDetector.SimpleOnGestureListener {
    final SlideLayout layout;
    FlingListener(SlideLayout layout) {
        this.layout = layout;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        if (layout.pullListener != null) {
            layout.pullListener.onFling(layout.totalDrag);
        }
        return false;
    }
}
