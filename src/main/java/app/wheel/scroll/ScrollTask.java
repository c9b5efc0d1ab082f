/*
 * TimerTask run repeatedly to animate a WheelView fling: each tick shifts the wheel's total scroll
 * offset, bounces off the ends of a non-looping wheel, and decays the velocity by 20. It then asks
 * the wheel's handler to redraw, handing over to a smooth scroll once the velocity is small.
 */
package app.wheel.scroll;

import com.contrarywind.view.WheelView;

import java.util.TimerTask;

/**
 * 用于WheelView滚动处理的滚动task
 */
public final class ScrollTask extends TimerTask {
	/** Scrolling velocity */
	private float currentVelocity = 0x7fffffff;
	/** Initial velocity */
	private final float initialVelocity;
	/** Usage wheelView */
	private final WheelView wheelView;

	/** Constructor */
	public ScrollTask(WheelView wheelView, float initialVelocity) {
		this.wheelView = wheelView;
		this.initialVelocity = initialVelocity;
	}

	@Override
	public final void run() {
		// The sentinel marks the first run, where velocity is capped at ±2000, so 3500 becomes
		// 2000.
		if (currentVelocity == 0x7fffffff) {
			if (Math.abs(initialVelocity) > 2000F)
				currentVelocity = initialVelocity > 0F ? 2000F : -2000F;
			else
				currentVelocity = initialVelocity;
		}
		// A velocity within 20 of zero ends the fling: the timer is cancelled and the wheel is
		// told to settle.
		if (Math.abs(currentVelocity) >= 0.0F && Math.abs(currentVelocity) <= 20F) {
			wheelView.cancelFuture();
			wheelView.getHandler().sendEmptyMessage(WheelHandler.MSG_FLING);
			return;
		}
		// The step is velocity/100, truncated, so 2000 moves the offset 20 per tick.
		int i = (int) (currentVelocity / 100F);
		WheelView wv = wheelView;
		wv.setTotalScrollY(wv.getTotalScrollY() - (float) i);
		if (!wheelView.isLoop()) {
			float itemHeight = wheelView.getItemHeight();
			float top = (float) (-wheelView.getInitPosition()) * itemHeight;
			float bottom = (float) (wheelView.getItemsCount() - 1 - wheelView
					.getInitPosition()) * itemHeight;
			if (wheelView.getTotalScrollY() - itemHeight * 0.25D < top)
				top = wheelView.getTotalScrollY() + (float) i;
			else if (wheelView.getTotalScrollY() + itemHeight * 0.25D > bottom)
				bottom = wheelView.getTotalScrollY() + (float) i;
			// Reaching an end clamps the offset and sets a velocity of 40 pointing back inward, so
			// the wheel bounces back.
			if (wheelView.getTotalScrollY() <= top) {
				currentVelocity = 40F;
				wheelView.setTotalScrollY((int) top);
			} else if (wheelView.getTotalScrollY() >= bottom) {
				wheelView.setTotalScrollY((int) bottom);
				currentVelocity = -40F;
			}
		}
		if (currentVelocity < 0F)
			currentVelocity = currentVelocity + 20F;
		else
			currentVelocity = currentVelocity - 20F;
		wheelView.getHandler().sendEmptyMessage(WheelHandler.MSG_INVALIDATE);
	}
}
