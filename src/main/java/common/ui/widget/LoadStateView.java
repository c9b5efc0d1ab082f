/*
 * Overlay that shows one of three panels over other content: a spinning loading image, an error
 * message with a reload text, or a tip image and text; NONE hides it entirely. Construction
 * inflates the layout into this frame, builds the rotation and enters LOADING. setState and
 * setStateWithTip set each panel's visibility from one LoadState and restart the spin only for
 * LOADING. The reload text's clicks and the frame's touches go to listener objects given this
 * view. While disabled, the state and text setters return at once, so the shown panel stays
 * frozen.
 */
package common.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;

import app.R;
import app.listener.Callback;

/**
 * 加载中显示控件
 */
public class LoadStateView extends FrameLayout {

    /**
     * inflate with this as root attaches view_load_state to the frame and returns the frame
     * itself, so contentView is this view.
     */
    private View contentView;
    private LinearLayout backContainer;
    private LinearLayout tipContainer;
    private LinearLayout errorContainer;
    private LinearLayout loadingContainer;

    private ImageView tipImage;
    private ImageView loadingImage;
    private TextView tipText;
    private TextView errorTipText;
    private TextView reloadText;
    private RotateAnimation loadingAnimation;

    public enum LoadState {
        NONE, LOADING, ERROR, TIP, EMPTY
    }

    private LoadState type = LoadState.NONE;
    Callback reloadListener;
    boolean reloadable = false;

    public LoadStateView(Context context) {
        this(context, null);
    }

    public LoadState getType() {
        return type;
    }

    /**
     * The tip panel takes the same color so it blends with the backdrop.
     */
    public void setBackgroudColor(@ColorInt int color) {
        backContainer.setBackgroundColor(color);
        // 提示控件与背景相同颜色
        tipContainer.setBackgroundColor(color);
    }

    /**
     * Like the other state and text setters, it does nothing while the view is disabled.
     */
    public void setErrorTip(String msg) {
        if (!isEnabled()) return;
        errorTipText.setText(msg);
    }

    public void setOnReloadListener(Callback listener) {
        this.reloadListener = listener;
    }

    public LoadStateView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void initAnimation() {
        // One full turn about the image centre, repeated forever at constant speed, 1.8 s per
        // turn.
        loadingAnimation = new RotateAnimation(0, 360,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        loadingAnimation.setRepeatMode(Animation.RESTART); //重复模式
        loadingAnimation.setRepeatCount(Animation.INFINITE); //重复次数
        loadingAnimation.setInterpolator(new LinearInterpolator()); //插入器，动画的集合根据时间流逝变化
        loadingAnimation.setDuration(1800);
    }

    private void initViews() {
        contentView = inflate(getContext(), R.layout.view_load_state, this);
        backContainer = contentView.findViewById(R.id.back_back_ll);
        errorContainer = contentView.findViewById(R.id.back_error_ll);
        loadingContainer = contentView.findViewById(R.id.back_loading_ll);
        tipContainer = contentView.findViewById(R.id.back_tip_ll);

        loadingImage = contentView.findViewById(R.id.loading_iv);
        initAnimation();

        // loading 动画
        loadingImage.clearAnimation();
        loadingImage.startAnimation(loadingAnimation);

        errorTipText = errorContainer.findViewById(R.id.back_error_tip_tv);
        reloadText = errorContainer.findViewById(R.id.back_reload_tv);

        tipImage = tipContainer.findViewById(R.id.back_tip_iv);
        tipText = tipContainer.findViewById(R.id.back_tip_tv);

        reloadText.setOnClickListener(new LoadStateClickListener(this));

        contentView.setOnTouchListener(new LoadStateTouchListener(this));

        // Starts in LOADING, so a new view is visible and spinning; this relies on views being
        // enabled by default.
        setState(LoadState.LOADING);
    }

    public LoadStateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    public void setReloadable(boolean reloadable) {
        this.reloadable = reloadable;
    }

    public void setState(LoadState type) {
        if (!isEnabled()) return;

        this.type = type;
        // NONE hides the whole overlay; any other state shows it.
        setVisibility(this.type == LoadState.NONE ? GONE : VISIBLE);

        loadingContainer.setVisibility(this.type == LoadState.LOADING ? VISIBLE : GONE);
        // Always cleared so the spin stops whenever the state leaves LOADING, and restarts from
        // zero on re-entry.
        loadingImage.clearAnimation();
        if (this.type == LoadState.LOADING)
            loadingImage.startAnimation(loadingAnimation);

        errorContainer.setVisibility(this.type == LoadState.ERROR ? VISIBLE : GONE);

        // TIP and EMPTY share one panel: TIP keeps whatever setTip last wrote, while EMPTY
        // overwrites it with the stock empty image and no-data text.
        tipContainer.setVisibility(this.type == LoadState.TIP || type == LoadState.EMPTY ? VISIBLE : GONE);
        if (this.type == LoadState.EMPTY) {
            //若是空数据情况，设置提示文字和图片
            setTip(R.drawable.empty_image, getResources().getString(R.string.no_data));
        }
    }

    /**
     * Same as setState except that EMPTY uses the given image, message and color; for any other
     * type these arguments are ignored.
     */
    public void setStateWithTip(LoadState type, int tipImgId, String tipMsg, int textColor) {
        if (!isEnabled()) return;

        this.type = type;
        setVisibility(this.type == LoadState.NONE ? GONE : VISIBLE);

        loadingContainer.setVisibility(this.type == LoadState.LOADING ? VISIBLE : GONE);
        loadingImage.clearAnimation();
        if (this.type == LoadState.LOADING)
            loadingImage.startAnimation(loadingAnimation);

        errorContainer.setVisibility(this.type == LoadState.ERROR ? VISIBLE : GONE);

        tipContainer.setVisibility(this.type == LoadState.TIP || type == LoadState.EMPTY ? VISIBLE : GONE);
        if (this.type == LoadState.EMPTY) {
            //若是空数据情况，设置提示文字和图片
            setTipWithColor(tipImgId, tipMsg, textColor);
        }
    }

    public void setTip(int tipImgId, String tipText) {
        // Uses the standard dark gray text color.
        setTipWithColor(tipImgId, tipText, getResources().getColor(R.color.font_color_gray_dark));
    }

    public void setTipWithColor(int tipImgId, String tipMsg, int textColor) {
        if (!isEnabled()) return;
        // An id of 0 or below hides the image, leaving only the text.
        if (tipImgId > 0) {
            tipImage.setVisibility(VISIBLE);
            tipImage.setImageResource(tipImgId);
        } else {// 若没有提示图标，则不显示图标
            tipImage.setVisibility(GONE);
        }
        tipText.setTextColor(textColor);
        tipText.setText(tipMsg);
    }
}
