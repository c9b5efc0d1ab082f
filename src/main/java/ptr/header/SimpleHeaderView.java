/*
 * Default header: a text and an icon inflated into a content layout whose layout height is the
 * header's visible height. onPull resizes that layout and, outside a refresh, rotates the icon and
 * switches between READY and CAN_LOAD around refreshDistance. setState swaps the text and keeps an
 * endless spin running only in LOADING.
 */
package ptr.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ptr.R;

public class SimpleHeaderView extends BaseHeaderView {

    private LinearLayout contentLayout;
    private ImageView loadingImage;
    private TextView loadingText;
    /**
     * Remembered so onAttachedToWindow can restart the spin for a header that is still loading.
     */
    private HeaderState currentState;
    private RotateAnimation rotateAnimation;

    /**
     * Delegates to the two-argument constructor, which runs init.
     */
    public SimpleHeaderView(Context context) {
        this(context, null);
    }

    private void init() {
        // Height 0 keeps the header collapsed until the first onPull.
        RelativeLayout.LayoutParams contentLayoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
        contentLayout = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.view_text_header, null);
        addView(contentLayout, contentLayoutParams);

        loadingImage = contentLayout.findViewById(R.id.loading_iv);
        loadingText = contentLayout.findViewById(R.id.loading_tv);

        // One full turn around the icon's centre every 1.8 s, repeated forever at constant speed.
        rotateAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setRepeatMode(Animation.RESTART);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateAnimation.setDuration(1800);
        // The pull distance that switches to CAN_LOAD defaults to the header's own height
        // resource.
        refreshDistance = getDefaultHeight();
        setState(HeaderState.READY);
    }

    @Override
    public float getDefaultHeight() {
        return getResources().getDimension(R.dimen.text_header_height);
    }

    @Override
    public int getVisibleHeight() {
        // Reads the height that onPull wrote into the layout params, not the measured height, so
        // the value is current before the next layout pass.
        RelativeLayout.LayoutParams params = (LayoutParams) contentLayout.getLayoutParams();
        return params.height;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (currentState == HeaderState.LOADING) {
            loadingImage.clearAnimation();
            loadingImage.startAnimation(rotateAnimation);
        }
    }

    public void setHeaderBackgroundColor(int color) {
        contentLayout.setBackgroundColor(color);
    }

    @Override
    public void setState(HeaderState state) {
        // Clearing first means only LOADING leaves the spin running.
        loadingImage.clearAnimation();
        switch (state) {
            case READY:
                loadingText.setText(R.string.pull_down_refresh);
                break;
            case CAN_LOAD:
                loadingText.setText(R.string.release_refresh);
                break;
            case LOADING:
                loadingText.setText(R.string.refreshing);
                loadingImage.startAnimation(rotateAnimation);
                break;
            case FAIL:
                loadingText.setText(R.string.refresh_fail);
                break;
            case SUCCESS:
                loadingText.setText(R.string.refresh_success);
                break;
        }
        currentState = state;
    }

    public SimpleHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @Override
    public void onPull(int distance, boolean refresh) {
        RelativeLayout.LayoutParams layoutParams = (LayoutParams) contentLayout.getLayoutParams();
        // Clamps to 0..maxDistance; e.g. with maxDistance 300, a distance of 450 gives 300 and -20
        // gives 0.
        if (distance < 0) {
            layoutParams.height = 0;
        } else {
            layoutParams.height = distance > maxDistance ? (int) maxDistance : distance;
        }
        contentLayout.setLayoutParams(layoutParams);
        // Hosts pass true while settling or refreshing, so the state text is kept; otherwise the
        // rotation follows the finger, e.g. distance 90 turns the icon -90 degrees and, with
        // refreshDistance 60, selects CAN_LOAD.
        if (!refresh) {
            loadingImage.setRotation(-distance);
            if (distance < refreshDistance) {
                setState(HeaderState.READY);
            } else {
                setState(HeaderState.CAN_LOAD);
            }
        }
    }
}
