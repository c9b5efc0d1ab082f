/*
 * Abstract pull-down header: subclasses grow to the pulled height in onPull and show a
 * HeaderState, while host views read getVisibleHeight and getRefreshDistance to decide where the
 * header settles.
 */
package ptr.header;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public abstract class BaseHeaderView extends RelativeLayout {
    float refreshDistance;
    /**
     * With no cap by default, onPull heights are unlimited until setDistances is called.
     */
    float maxDistance = Float.MAX_VALUE;

    /**
     * The first argument becomes the refresh distance returned by getRefreshDistance.
     */
    public void setDistances(float flexibleDistance, float maxDistance) {
        this.refreshDistance = flexibleDistance;
        this.maxDistance = maxDistance;
    }

    public float getRefreshDistance() {
        return refreshDistance;
    }

    public BaseHeaderView(Context context) {
        super(context);
    }

    public abstract float getDefaultHeight();

    public abstract int getVisibleHeight();

    public BaseHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public abstract void onPull(int distance, boolean refresh);

    public abstract void setState(HeaderState state);

}
