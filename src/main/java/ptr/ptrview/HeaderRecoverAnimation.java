/*
 * Animates the header from zero to its refresh distance, calling its onPull each frame and
 * reporting the header's bottom edge to an optional pull-down listener.
 */
package ptr.ptrview;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import ptr.header.BaseHeaderView;

/**
 * Description: 把头部视图拉到刷新距离的动画
 */
public class HeaderRecoverAnimation extends Animation {
    BaseHeaderView header;
    private HFRecyclerView.OnPullDownListener listener;

    HeaderRecoverAnimation(BaseHeaderView header) {
        this.header = header;
    }

    /**
     * 设置监听
     */
    public void setListener(HFRecyclerView.OnPullDownListener listener) {
        this.listener = listener;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        if (header != null) {
            // Progress scales the refresh distance: a distance of 200 at interpolatedTime 0.25
            // pulls the header to 50.
            int curMove = (int) (interpolatedTime * header.getRefreshDistance());
            header.onPull(curMove, true);
            if (listener != null) {
                listener.onPull(header.getBottom());
            }
        }
    }
}
