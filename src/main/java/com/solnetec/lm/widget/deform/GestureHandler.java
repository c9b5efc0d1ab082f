/*
 * Turns single-pointer gestures from a GestureDetector into changes on the shared PhotoImageView.
 * Drags move userMatrix, clamped to the view edges unless multiTouch is set, and then call
 * resetMatrix. A single tap schedules clickRunner, and the next down cancels it. Double taps
 * alternate between a rotation animation and a 2x scale animation, and long presses go to
 * longClickListener. Every handler reads and writes the view's fields directly; for example,
 * fitOnUp is cleared on down and set by scrolls.
 */
package com.solnetec.lm.widget.deform;

import android.view.GestureDetector;
import android.view.MotionEvent;

class GestureHandler extends GestureDetector.SimpleOnGestureListener {

    /**
     * The view whose fields and matrices every callback reads and writes; it is final, so it is
     * never replaced after construction.
     */
    final PhotoImageView view;

    GestureHandler(PhotoImageView view) {
        this.view = view;
    }

    @Override
    public boolean onDown(MotionEvent e) {

        // Each new touch starts with fitOnUp cleared and cancels any click still pending from the
        // previous tap, so a quick second tap does not also fire the first tap's click.
        view.fitOnUp = false;
        view.removeCallbacks(view.clickRunner);

        return false;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {

        // Flings are ignored while an animation is running.
        if (view.animator.running) {
            return false;
        }

        return super.onFling(e1, e2, velocityX, velocityY);
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {

        view.animator.stop();

        if (!view.canScrollY) {
            return false;
        }

        // Clamp the scroll so the image edges do not move past the view edges
        if (!view.multiTouch) {
            // A positive distanceX moves the image left, because the translate below negates it;
            // limit is how far the image's right edge sticks out past the view's. For example,
            // distanceX 30 with limit 20 becomes 20, so the edges land together. A limit of 0 or
            // less means the edge is already inside, so the image does not move.
            if (distanceX > 0) {
                float limit = view.currentRect.right - view.viewRect.right;
                if (limit > 0) {
                    if (distanceX > limit) {
                        distanceX = limit;
                    }
                } else {
                    distanceX = 0;
                }
            } else {
                // Mirror case for a move to the right: limit is the left overhang as a negative
                // number, e.g. -15, so a distanceX of -40 is raised to -15.
                float limit = view.currentRect.left - view.viewRect.left;
                if (limit < 0) {
                    if (distanceX < limit) {
                        distanceX = limit;
                    }
                } else {
                    distanceX = 0;
                }
            }

            // The vertical axis is clamped the same way against the bottom and top edges.
            if (distanceY > 0) {
                float limit = view.currentRect.bottom - view.viewRect.bottom;
                if (limit > 0) {
                    if (distanceY > limit) {
                        distanceY = limit;
                    }
                } else {
                    distanceY = 0;
                }
            } else {
                float limit = view.currentRect.top - view.viewRect.top;
                if (limit < 0) {
                    if (distanceY < limit) {
                        distanceY = limit;
                    }
                } else {
                    distanceY = 0;
                }
            }
        }

        // GestureDetector reports distance as old position minus new position, hence the negation;
        // the matrix is rebuilt only when something actually moved.
        if (distanceX != 0 || distanceY != 0) {
            view.userMatrix.postTranslate(-distanceX, -distanceY);
            view.resetMatrix();
        }
        // Set even when clamping zeroed both distances, so the view is refitted when the finger
        // lifts.
        view.fitOnUp = true;

        return true;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {

        // The click is delayed 250 ms so that onDown of a second tap can still cancel it.
        view.postDelayed(view.clickRunner, 250);

        return false;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {

        if (view.animator.running) {
            return false;
        }

        // Alternates on each double tap. When rotatable, it animates rotation with view.rotation %
        // 360 (370 gives 10) over 200 ms. Otherwise it scales by 2 about the tap point over 200 ms
        // and remembers that point.
        if (view.rotatable) {
            view.animateRotation(view.rotation % 360, 200, null);
        } else {
            float maxScaleFactor = 2;
            view.animator.startScale(maxScaleFactor, maxScaleFactor, e.getX(), e.getY(), 200);
            view.touchPoint.set(e.getX(), e.getY());
        }

        view.rotatable = !view.rotatable;
        // The flag flips after the branch, so the next double tap takes the other path; the
        // animator is then started.
        view.animator.start(null);

        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {

        // Long presses are dropped when no listener is set.
        if (view.longClickListener != null) {
            view.longClickListener.onLongClick(view);
        }
    }
}
