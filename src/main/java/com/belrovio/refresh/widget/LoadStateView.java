/*
 * Shows one load-state panel over its content: a loading panel, an error panel with a reload
 * control, or a tip panel with an optional image and text. setType picks which panel is visible
 * and hides the whole view for NONE, while setErrorTip and setTip fill in the error and tip
 * panels. A reload click goes through ReloadClickListener, which switches back to LOADING and then
 * notifies the ReloadListener. TouchBlockListener reads interceptTouch to decide whether touches
 * are consumed. While the view is disabled, setType and setErrorTip do nothing, and setTip only
 * resets the tip panel background.
 */
package com.belrovio.refresh.widget;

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

import app.core.R2;

import app.core.widget.listener.ReloadListener;

public class LoadStateView extends FrameLayout {

    /**
     * Holds the result of inflating into this view; because the layout is inflated with this as
     * its root, this reference is the view itself.
     */
    private View rootView;

    private LinearLayout errorLayout;
    private LinearLayout loadingLayout;
    private LinearLayout tipLayout;

    private TextView errorTipText;
    private TextView reloadText;

    private ImageView tipImage;
    private TextView tipText;

    private RotateAnimation rotateAnimation;
    /**
     * Starts as NONE, but the constructor switches it to LOADING through setType.
     */
    private LoadType type = LoadType.NONE;

    /**
     * Package-private so ReloadClickListener can read it; while it is null, a reload click does
     * nothing.
     */
    ReloadListener reloadListener;

    /**
     * Read by TouchBlockListener on every touch; when true, the view consumes touches instead of
     * passing them on.
     */
    boolean interceptTouch = false;

    public LoadStateView(Context context) {
        this(context, null);
    }

    public LoadStateView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void initViews() {

        // Inflating with this as the root attaches the layout's panels as children, so the lookups
        // below find them.
        rootView = inflate(getContext(), R2.layout.view_load_state, this);
        errorLayout = (LinearLayout) rootView.findViewById(R2.id.back_error_ll);
        loadingLayout = (LinearLayout) rootView.findViewById(R2.id.back_loading_ll);
        tipLayout = (LinearLayout) rootView.findViewById(R2.id.back_tip_ll);

        initRotateAnimation();

        errorTipText = (TextView) errorLayout.findViewById(R2.id.back_error_tip_tv);
        reloadText = (TextView) errorLayout.findViewById(R2.id.back_reload_tv);


        tipImage = (ImageView) tipLayout.findViewById(R2.id.back_tip_iv);
        tipText = (TextView) tipLayout.findViewById(R2.id.back_tip_tv);

        reloadText.setOnClickListener(new ReloadClickListener(LoadStateView.this));
        rootView.setOnTouchListener(new TouchBlockListener(LoadStateView.this));

        // Runs last because setType touches every panel and text view looked up above; a new view
        // therefore starts on the loading panel.
        setType(LoadType.LOADING);
    }

    public LoadStateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    public void setInterceptTouch(boolean interceptTouch) {
        this.interceptTouch = interceptTouch;
    }

    private void initRotateAnimation() {
        // Full turn around the view's own center, repeated without end at constant speed, one turn
        // per 1800 ms.
        rotateAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setRepeatMode(Animation.RESTART);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateAnimation.setDuration(1800);
    }

    public void setOnReloadListener(ReloadListener listener) {
        this.reloadListener = listener;
    }

    public LoadType getType() {
        return type;
    }

    public void setType(LoadType type) {
        // A disabled view ignores the change and keeps its current type and panels.
        if (!isEnabled()) {
            return;
        }
        this.type = type;
        // Each type shows at most one panel below: NONE hides the whole view, and TIP and EMPTY
        // share the tip panel.
        setVisibility(type == LoadType.NONE ? GONE : VISIBLE);
        loadingLayout.setBackgroundColor(0xFF000000);
        loadingLayout.setVisibility(this.type == LoadType.LOADING ? VISIBLE : GONE);
        errorLayout.setBackgroundColor(0xFF000000);
        errorLayout.setVisibility(this.type == LoadType.ERROR ? VISIBLE : GONE);
        // The reload label is reset on every type change.
        reloadText.setText("重新加载");
        tipLayout.setVisibility(this.type == LoadType.TIP || this.type == LoadType.EMPTY ? VISIBLE : GONE);
        // EMPTY fills the tip panel with the default empty image and message in the default gray
        // text, while TIP keeps whatever setTip last set.
        if (this.type == LoadType.EMPTY) {
            setTip(R2.drawable.empty_image, "没有数据");
        }
    }

    public void setBackgroudColor(@ColorInt int bgColor) {
        tipLayout.setBackgroundColor(bgColor);
    }

    public void setErrorTip(String tip) {
        if (!isEnabled()) {
            return;
        }
        errorTipText.setText(tip);
    }

    public void setTip(int imgId, String tip) {
        // Resolves the gray color resource to a color value first, so the three-argument overload
        // receives an actual color.
        setTip(imgId, tip, getResources().getColor(R2.color.font_color_gray_dark));
    }

    /**
     * The third argument goes straight to setTextColor, so it must be a color value rather than a
     * resource id.
     */
    public void setTip(int imgId, String tip, int colorId) {
        // This background reset comes before the enabled check, so it applies even while the view
        // is disabled.
        tipLayout.setBackgroundColor(0xFF000000);
        if (!isEnabled()) {
            return;
        }
        // Zero or a negative id hides the image and leaves only the text.
        if (imgId > 0) {
            tipImage.setVisibility(VISIBLE);
            tipImage.setImageResource(imgId);
        } else {
            tipImage.setVisibility(GONE);
        }
        tipText.setTextColor(colorId);
        tipText.setText(tip);
    }

    /**
     * Each constant selects what setType shows: NONE hides the view, LOADING and ERROR show their
     * own panels, and TIP and EMPTY share the tip panel.
     */
    public enum LoadType {
        /**
         * 正常
         */
        NONE,
        /**
         * 加载中
         */
        LOADING,
        /**
         * 错误
         */
        ERROR,
        /**
         * 提示
         */
        TIP,
        /**
         * 空数据
         */
        EMPTY;
    }

}
