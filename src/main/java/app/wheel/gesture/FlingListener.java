/*
 * Gesture listener that turns a fling into a WheelView scroll, passing on only the vertical
 * velocity.
 */
package app.wheel.gesture;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.contrarywind.view.WheelView;

/**
 * 用于WheelView的GestureDetector发现拖动的listener
 */
public final class FlingListener extends GestureDetector.SimpleOnGestureListener {
	private final WheelView wheelView;

	/** Constructor */
	public FlingListener(WheelView wheelView) {
		this.wheelView = wheelView;
	}

	@Override
	public final boolean onFling(MotionEvent e1, MotionEvent e2,
			float velocityX, float velocityY) {
		wheelView.scrollBy(velocityY);
		// Returning true marks the fling as consumed.
		return true;
	}
}
