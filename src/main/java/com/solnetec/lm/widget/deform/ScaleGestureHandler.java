/*
 * Applies pinch zoom to the view's userMatrix about the gesture focus, keeping totalScale between
 * 1/maxScaleFactor and maxScaleFactor.
 */
package com.solnetec.lm.widget.deform;

import android.view.ScaleGestureDetector;

class ScaleGestureHandler implements ScaleGestureDetector.OnScaleGestureListener {

    final PhotoImageView view;

    ScaleGestureHandler(PhotoImageView view) {
        this.view = view;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {

        if (view.allowScale) {
            float scaleFactor = detector.getScaleFactor();

            // Test minimum and maximum scale
            if ((scaleFactor < 1 && view.totalScale < 1 / view.maxScaleFactor) ||
                    (scaleFactor > 1 && view.totalScale > view.maxScaleFactor)) {
                // A pinch that pushes further past a limit already crossed is consumed without any
                // change.
                return true;
            }

            // This sets the scale limits
            if (scaleFactor < 1 && view.totalScale * scaleFactor < 1 / view.maxScaleFactor) {
                scaleFactor = 1 / view.maxScaleFactor / view.totalScale;
            }
            // Shrinks the step so the product lands on the limit. With maxScaleFactor 4,
            // totalScale 3.5 and a factor of 1.5, the product is 5.25, so the factor becomes 4 /
            // 3.5, about 1.143.
            if (scaleFactor > 1 && view.totalScale * scaleFactor > view.maxScaleFactor) {
                scaleFactor = view.maxScaleFactor / view.totalScale;
            }

            // A totalScale of 0 makes the clamped factor infinite; such a step is refused before
            // it reaches the matrix.
            if (Float.isNaN(scaleFactor) || Float.isInfinite(scaleFactor)) {
                return false;
            }

            view.totalScale *= scaleFactor;
            view.userMatrix.postScale(scaleFactor, scaleFactor, detector.getFocusX(), detector.getFocusY());
            view.resetMatrix();
            view.fitOnUp = true;
        }
        return true;
    }
}
