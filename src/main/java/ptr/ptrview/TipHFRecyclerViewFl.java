/*
 * Layers a tip bar over an HFRecyclerView inflated from one layout and runs a show, wait, hide
 * cycle for a message. showTip slides the bar in when the list is refreshing at its top and uses a
 * scale animation otherwise, then posts a hide task one second later. The hide task collapses the
 * bar with an animation that drags the pull-down view along, or simply hides it, and then the
 * completion callback stored by showTip runs. The animations, their listeners and the hide task
 * all work directly on this view's package-private fields.
 */
package ptr.ptrview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import ptr.R;
import ptr.ptrview.holder.LayoutManagerUtils;

/**
 * Description: 带消息提示的 {@link HFRecyclerView}
 */
public class TipHFRecyclerViewFl extends FrameLayout {
    /**
     * Values are in milliseconds, as postDelayed and Animation.setDuration take them;
     * HIDE_DURATION is the length of the slide-in animation.
     */
    private static final long DISPLAY_DURATION = 1000;
    private static final long SHOW_DURATION = 300;
    private static final long HIDE_DURATION = 300;
    private static final long COLLAPSE_DURATION = 300;
    /**
     * 内容
     */
    HFRecyclerView recyclerView;
    /**
     * 消息框
     */
    LinearLayout tipLayout;
    /**
     * 消息文字
     */
    private TextView tipText;
    /**
     * 动画：消息条滑动到列表顶部
     */
    private Animation slideAnimation;
    /**
     * 动画：消息弹出特效
     */
    private Animation scaleAnimation;
    /**
     * 动画：消息条从列表顶部消失
     */
    Animation collapseAnimation;
    /**
     * 消息条隐藏任务
     */
    private Runnable hideRunnable;
    /**
     * 消息播放完成的回调
     */
    OnCompleteListener completeListener;
    /**
     * 消息条消失动画执行过程中回弹的差值
     */
    int translationOffset;

    public HFRecyclerView getHFRecyclerView(){
        return recyclerView;
    }

    public TipHFRecyclerViewFl(Context context) {
        this(context, null);
    }

    public TipHFRecyclerViewFl(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    /**
     * 初始化视图
     */
    private void initViews() {
        View root = inflate(getContext(), R.layout.tip_hf_recycler_view, this);
        recyclerView = root.findViewById(R.id.ptr_content);
        tipLayout = root.findViewById(R.id.tip_ll);
        tipText = root.findViewById(R.id.tip_tv);

        initAnimations();
    }

    /**
     * 初始化几个用到的动画
     */
    private void initAnimations() {
        scaleAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.tip_scale);
        scaleAnimation.setDuration(SHOW_DURATION);

        // Its listener sets the pull-down view to the full bar height when the collapse starts,
        // then calls the completion callback and hides the bar when it ends.
        collapseAnimation = new TipCollapseAnimation(TipHFRecyclerViewFl.this);
        collapseAnimation.setAnimationListener(new TipShowListener(this));
        collapseAnimation.setDuration(COLLAPSE_DURATION);

        // When the slide-in ends, its listener pulls the pull-down view by the bar's height.
        slideAnimation = new TipSlideAnimation(this);
        slideAnimation.setAnimationListener(new TipHideListener(this));
        slideAnimation.setDuration(HIDE_DURATION);

        hideRunnable = new TipHideRunnable(this);
    }

    /**
     * 弹出消息，播放动画
     *
     * @param msg      消息
     * @param listener 消息播放完成的回调
     */
    public void showTip(String msg, OnCompleteListener listener) {
        int visiblePosition = LayoutManagerUtils.findFirstVisiblePosition(recyclerView.getLayoutManager());
        // The slide-in is used only while a refresh runs and item 0 is at least partly on screen;
        // the list is first scrolled fully back to position 0.
        if (recyclerView.isRefreshing() && visiblePosition == 0) {
            recyclerView.scrollToPosition(0);
            tipLayout.setTranslationY(0);
            tipLayout.setVisibility(VISIBLE);
            tipText.setText(msg);
            // Stops any bar animation left over from an earlier tip before the new one starts.
            tipLayout.clearAnimation();
            tipLayout.startAnimation(slideAnimation);
        } else {
            tipLayout.setTranslationY(0);
            tipLayout.setVisibility(VISIBLE);
            tipText.setText(msg);
            tipLayout.clearAnimation();
            tipLayout.startAnimation(scaleAnimation);
        }
        // Dropping the pending task first lets each new tip restart the one-second wait instead of
        // being hidden early by an earlier tip's timer.
        removeCallbacks(hideRunnable);
        postDelayed(hideRunnable, DISPLAY_DURATION);

        // The hide task and the collapse listener read this field; a later showTip replaces it
        // before the bar goes away.
        completeListener = listener;
    }

    /**
     * 消息播放完成的回调
     */
    public interface OnCompleteListener {
        void onComplete();
    }
}
