package app.wheel.scroll;

import android.os.Handler;
import android.os.Message;

import com.contrarywind.view.WheelView;

/**
 * WheelView的事件handler
 */
public final class WheelHandler extends Handler {
	/**
	 * propagate view invalidation event
	 */
	public static final int MSG_INVALIDATE = 1000;

	/**
	 * propagate fling scrolling event
	 */
	public static final int MSG_FLING = 2000;

	/**
	 * propagate item selected event
	 */
	public static final int MSG_ITEM_SELECTED = 3000;

	/**
	 * Holder of wheel view instance
	 */
	private final WheelView wheelView;

	/** Constructor */
	public WheelHandler(WheelView wheelView) {
		this.wheelView = wheelView;
	}

	/**
	 * ScrollTask sends MSG_INVALIDATE every tick and MSG_FLING when the speed falls to 20 or less.
	 * Unknown codes are ignored.
	 */
	@Override
	public final void handleMessage(Message message) {
		switch (message.what) {
		case MSG_INVALIDATE:
			// Runs on this handler's looper thread, not the timer thread.
			wheelView.invalidate();
			break;

		case MSG_FLING:
			wheelView.smoothScroll(WheelView.ACTION.FLING);
			break;

		case MSG_ITEM_SELECTED:
			wheelView.onItemSelected();
			break;
		}
	}
}
