/*
 * Builds its whole layout in code: a full-screen SurfaceView preview with a focus frame, a round
 * capture button, a tip and four text buttons along the bottom. It forwards every camera action to
 * the shared CameraController obtained in the constructor. Surface creation and onResume start a
 * CameraInitThread, while surface destruction and onPause release the controller. A long press on
 * the capture button starts recording, lifting or cancelling the touch stops it and switches to
 * confirm state, and the cancel or confirm button then goes through the CameraSurfaceCallback
 * built in initViews.
 */
package com.camera.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.cameralib.listener.ClickListener;
import com.cameralib.listener.ConfirmListener;

import app.camera.listener.CameraResultListener;

/**
 * 拍摄视图：全屏预览，长按中间按钮录像，松开后选择重拍或确定；点预览对焦。
 * 左上角图片由调用方设置（一般是返回键）。
 */
public class WCameraView extends FrameLayout implements SurfaceHolder.Callback, View.OnClickListener,
        View.OnLongClickListener, View.OnTouchListener {
    /**
     * Feature modes for setFeatures; onLongClick records only with ONLY_RECORDER or BOTH, so
     * ONLY_CAPTURE turns the long press off.
     */
    public static final int BUTTON_STATE_ONLY_CAPTURE = 0x101;
    public static final int BUTTON_STATE_ONLY_RECORDER = 0x102;
    public static final int BUTTON_STATE_BOTH = 0x103;

    /**
     * Package-private because CameraController.initCamera reads this view's surfaceView holder and
     * screenRatio directly.
     */
    SurfaceView surfaceView;
    View indicatorView;
    /**
     * Height divided by width, set in onLayout; it stays 0 until a layout with a non-zero width.
     */
    float screenRatio;
    /**
     * Holds the CameraController singleton, so every instance of this view talks to the same
     * controller.
     */
    CameraController cameraState;
    /**
     * Both are package-private; this class only assigns startListener, but it also reads
     * stopListener to decide whether the right button is shown.
     */
    ClickListener startListener;
    ClickListener stopListener;

    private ImageView topLeftImage;
    private TextView tipView;
    private View captureButton;
    private TextView leftButton;
    private TextView rightButton;
    private TextView cancelButton;
    private TextView confirmButton;
    private ClickListener leftClickListener;
    private ClickListener rightClickListener;
    private ConfirmListener confirmListener;
    private CameraResultListener resultListener;

    /**
     * Passed to startRecord on each long press; while it is null, recording is refused.
     */
    private String saveVideoPath;
    private int features = BUTTON_STATE_BOTH;
    private int mediaQuality;
    /**
     * True between surfaceCreated and surfaceDestroyed, which lets onResume skip starting the
     * camera when no surface exists yet, since surfaceCreated will start it.
     */
    private boolean surfaceReady;

    public WCameraView(Context context) {
        this(context, null);
    }

    public WCameraView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WCameraView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        cameraState = CameraController.getInstance();
        initViews(context);
    }

    /**
     * Converts dp to pixels with the display density and truncates the result: 72 dp at density
     * 3.0 gives 216 px, and 0.5 dp at density 1.5 gives 0.
     */
    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private void initViews(Context context) {
        setBackgroundColor(Color.BLACK);
        surfaceView = new SurfaceView(context);
        // Registered here so that surfaceCreated and surfaceDestroyed drive camera start and
        // release.
        surfaceView.getHolder().addCallback(this);
        surfaceView.setOnTouchListener(this);
        addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        // 对焦框
        GradientDrawable focusFrame = new GradientDrawable();
        focusFrame.setStroke(dp(1), Color.GREEN);
        indicatorView = new View(context);
        indicatorView.setBackground(focusFrame);
        // A 60 dp square with a 1 dp green outline that stays hidden until a tap on the preview.
        indicatorView.setVisibility(INVISIBLE);
        addView(indicatorView, new LayoutParams(dp(60), dp(60)));

        topLeftImage = new ImageView(context);
        LayoutParams topLeftParams = new LayoutParams(dp(40), dp(40), Gravity.TOP | Gravity.START);
        topLeftParams.setMargins(dp(16), dp(16), 0, 0);
        addView(topLeftImage, topLeftParams);

        tipView = new TextView(context);
        tipView.setTextColor(Color.WHITE);
        LayoutParams tipParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        tipParams.bottomMargin = dp(140);
        addView(tipView, tipParams);

        GradientDrawable round = new GradientDrawable();
        round.setShape(GradientDrawable.OVAL);
        round.setColor(Color.WHITE);
        captureButton = new View(context);
        captureButton.setBackground(round);
        // Needs both listeners: the long click starts recording and onTouch watches for the finger
        // lifting to stop it, and onTouch returns false for this view so that long-click detection
        // still runs.
        captureButton.setOnLongClickListener(this);
        captureButton.setOnTouchListener(this);
        addView(captureButton, bottomParams(dp(72), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));

        // Back and retake share the bottom-start slot, while the right button and confirm share
        // the bottom-end slot; showPreviewState and showConfirmState keep only one of each pair
        // visible.
        leftButton = bottomButton(context, "返回", Gravity.BOTTOM | Gravity.START);
        rightButton = bottomButton(context, "", Gravity.BOTTOM | Gravity.END);
        // Stays hidden until setRightClickListener supplies a listener.
        rightButton.setVisibility(GONE);
        cancelButton = bottomButton(context, "重拍", Gravity.BOTTOM | Gravity.START);
        confirmButton = bottomButton(context, "确定", Gravity.BOTTOM | Gravity.END);

        // onClick calls these wrapper objects, each built with this view, not the listeners that
        // callers set.
        leftClickListener = new PreviewStartListener(this);
        rightClickListener = new PreviewStopListener(this);
        confirmListener = new CameraSurfaceCallback(this);
        // Starts in preview state so that cancel and confirm are hidden.
        showPreviewState();
    }

    private LayoutParams bottomParams(int size, int gravity) {
        LayoutParams params = new LayoutParams(size, size, gravity);
        // Width and height are equal, and the 40 dp side margins and 48 dp bottom margin keep
        // paired buttons in the same spot.
        params.setMargins(dp(40), 0, dp(40), dp(48));
        return params;
    }

    private TextView bottomButton(Context context, String text, int gravity) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setTextColor(Color.WHITE);
        button.setGravity(Gravity.CENTER);
        // All bottom buttons share this view's onClick, which tells them apart by identity.
        button.setOnClickListener(this);
        addView(button, bottomParams(dp(72), gravity));
        return button;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Skips the division before the first layout to avoid dividing by zero; at 1080 by 1920
        // px, screenRatio = 1920 / 1080, about 1.78.
        if (getWidth() > 0) {
            screenRatio = getHeight() / (float) getWidth();
        }
    }

    public void setTopLeftImage(int resId) {
        topLeftImage.setImageResource(resId);
    }

    public ImageView getLeftTopImage() {
        return topLeftImage;
    }

    public void setSaveVideoPath(String path) {
        saveVideoPath = path;
    }

    public void setTip(String tip) {
        tipView.setText(tip);
    }

    /**
     * BUTTON_STATE_ONLY_CAPTURE / ONLY_RECORDER / BOTH; 只有带录像时长按才录像
     */
    public void setFeatures(int features) {
        this.features = features;
    }

    public void setMediaQuality(int quality) {
        mediaQuality = quality;
    }

    public void setJCameraLisenter(CameraResultListener listener) {
        resultListener = listener;
    }

    public void setLeftClickListener(ClickListener listener) {
        startListener = listener;
    }

    public void setRightClickListener(ClickListener listener) {
        stopListener = listener;
        // Shown only when a listener exists and the capture button is visible, so a call made in
        // confirm state keeps the button hidden.
        rightButton.setVisibility(listener != null && captureButton.getVisibility() == VISIBLE ? VISIBLE : GONE);
    }

    public void onResume() {
        // If the surface is not ready yet, surfaceCreated starts the camera later instead.
        if (surfaceReady) {
            new CameraInitThread(this).start();
        }
    }

    public void onPause() {
        // Releases first, which drops any recording in progress, then resets the buttons to
        // preview state.
        cameraState.release();
        showPreviewState();
    }

    /**
     * Package-private because CameraController.cancel calls it after a retake.
     */
    void showPreviewState() {
        captureButton.setVisibility(VISIBLE);
        tipView.setVisibility(VISIBLE);
        leftButton.setVisibility(VISIBLE);
        // Depends on stopListener, so the right button comes back only if a caller set one.
        rightButton.setVisibility(stopListener != null ? VISIBLE : GONE);
        cancelButton.setVisibility(GONE);
        confirmButton.setVisibility(GONE);
    }

    private void showConfirmState() {
        captureButton.setVisibility(GONE);
        tipView.setVisibility(GONE);
        leftButton.setVisibility(GONE);
        rightButton.setVisibility(GONE);
        cancelButton.setVisibility(VISIBLE);
        confirmButton.setVisibility(VISIBLE);
    }

    /**
     * 确定后把视频交给调用方
     */
    void onRecordConfirmed(String path) {
        // Nothing is reported when no result listener was set, and the second argument is always
        // null here.
        if (resultListener != null) {
            resultListener.onRecordSuccess(path, null);
        }
    }

    @Override
    public void onClick(View v) {
        if (v == leftButton) {
            leftClickListener.onClick();
        } else if (v == rightButton) {
            rightClickListener.onClick();
        } else if (v == confirmButton) {
            confirmListener.confirm();
        } else if (v == cancelButton) {
            confirmListener.cancel();
        }
    }

    @Override
    public boolean onLongClick(View v) {
        // Returning false for ONLY_CAPTURE leaves the long press unconsumed.
        if (features != BUTTON_STATE_ONLY_RECORDER && features != BUTTON_STATE_BOTH) {
            return false;
        }
        // startRecord can refuse when there is no preview, a recording is already running or no
        // save path is set; the UI then stays as it is, yet the press is still consumed by
        // returning true.
        if (cameraState.startRecord(saveVideoPath, mediaQuality)) {
            tipView.setVisibility(GONE);
            leftButton.setVisibility(GONE);
            rightButton.setVisibility(GONE);
        }
        return true;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (v == captureButton) {
            int action = event.getActionMasked();
            // ACTION_CANCEL is handled like lifting, so an interrupted gesture still stops
            // recording, and the isRecording check keeps a plain tap from opening confirm state.
            if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && cameraState.isRecording()) {
                cameraState.stopRecord();
                showConfirmState();
            }
            // Returns false so that the button's own long-click handling keeps receiving the
            // events.
            return false;
        }
        // 点预览：在触点显示对焦框，对焦完成后隐藏
        if (event.getActionMasked() == MotionEvent.ACTION_UP && captureButton.getVisibility() == VISIBLE) {
            // Centres the frame on the touch: with a 180 px frame and a touch at x 300, setX gets
            // 300 - 90 = 210.
            indicatorView.setX(event.getX() - indicatorView.getWidth() / 2f);
            indicatorView.setY(event.getY() - indicatorView.getHeight() / 2f);
            indicatorView.setVisibility(VISIBLE);
            cameraState.focus(event.getX(), event.getY(), new ViewHideListener(this));
        }
        // Returns true so that the preview receives the rest of the gesture after ACTION_DOWN,
        // including the ACTION_UP that triggers focus.
        return true;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // The flag is set before the thread starts, so a later onResume also knows the surface
        // exists.
        surfaceReady = true;
        new CameraInitThread(this).start();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceReady = false;
        // With the surface gone the camera is released, and onResume will not restart it until
        // surfaceCreated fires again.
        cameraState.release();
    }
}
