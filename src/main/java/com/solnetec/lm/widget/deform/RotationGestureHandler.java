/*
 * Applies rotation steps from RotationDetector to the view, only when canScrollX is set and only
 * in whole degrees. Fractions carry over in pendingDegrees: 0.4 then 0.4 gives 0.8, which rounds
 * to 1 and leaves -0.2.
 */
package com.solnetec.lm.widget.deform;

class RotationGestureHandler implements RotateListener {

    final PhotoImageView view;

    private float pendingDegrees;

    RotationGestureHandler(PhotoImageView view) {
        this.view = view;
    }

    @Override
    public void onRotate(float degrees, float fx, float fy) {

        if (view.canScrollX) {
            pendingDegrees += degrees;
            int rotateDegree = Math.round(pendingDegrees);
            pendingDegrees -= rotateDegree;
            view.rotation += rotateDegree;

            view.userMatrix.postRotate(rotateDegree, fx, fy);
            view.resetMatrix();

            view.fitOnUp = true;
        }
    }
}
