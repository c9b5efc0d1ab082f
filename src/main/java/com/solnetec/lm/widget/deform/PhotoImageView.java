/*
 * Displays a drawable through a matrix built in three layers: a base matrix that fits the drawable
 * into the view according to a scale type kept in this class, a user matrix holding accumulated
 * gesture and transition changes, and a per-frame delta from the inner animator. When touch is
 * enabled, every event goes to a gesture, a rotation and a scale detector, whose handlers are each
 * built with a reference to this view; lifting the finger can animate the image back inside the
 * view. Transitions compare this view's ImageViewInfo with another one to derive the offset, scale
 * and clip needed to move between the two on-screen rectangles. A transition asked for before the
 * image is ready is stored and replayed by configureImageMatrix if layout arrives within
 * waitAnimTime.
 */
package com.solnetec.lm.widget.deform;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.ImageView;
import android.widget.Scroller;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoImageView extends AppCompatImageView {

    private static final String TAG = PhotoImageView.class.getName();

    private static final float DOUBLE_TAP_SCALE = 2.0f;
    private static final int DEFAULT_ANIM_DURATION = 200;
    /**
     * Single animator shared by every transition; animateTo and animateFrom cancel it first so a
     * running animation's partial deltas are folded into userMatrix before new ones start.
     */
    ImageAnimator animator = new ImageAnimator();
    View.OnClickListener clickListener;
    Runnable clickRunner = new ViewClickRunner(this);
    /**
     * A transition requested before the image was ready, with the time it was requested;
     * configureImageMatrix replays it only if no more than waitAnimTime ms have passed, and a
     * pendingTime of 0 always fails that check.
     */
    private ImageViewInfo pendingInfo;
    private TransitionCallback pendingCallback;
    private long pendingTime = 0;
    private RotateListener touchCallback = new RotationGestureHandler(this);
    private ScaleGestureDetector.OnScaleGestureListener scaleListener = new ScaleGestureHandler(this);
    private GestureDetector.OnGestureListener gestureListener = new GestureHandler(this);
    /**
     * While false, dispatchTouchEvent hands events to the superclass and the detectors never see
     * them.
     */
    private boolean interceptTouch = false;
    /**
     * Set on the first onSizeChanged; configureImageMatrix does nothing before then because it
     * reads the measured size.
     */
    private boolean laidOut = false;
    /**
     * Set by configureImageMatrix once its checks pass; until then animateTo queues its request
     * instead of animating.
     */
    private boolean imageReady = false;
    private RotationDetector touchHandler;
    private GestureDetector gestureDetector;
    private ScaleGestureDetector scaleDetector;
    private ImageView.ScaleType scaleType;
    boolean allowScale = true;
    boolean rotatable;
    boolean fitOnUp;
    PointF touchPoint = new PointF();
    View.OnLongClickListener longClickListener;
    //旋转的角度
    int rotation;
    /**
     * True while the current event has two or more pointers; both canScroll overrides then report
     * true whatever the image position.
     */
    boolean multiTouch;
    //动画间隔
    private int animTime = 240;
    //等待动画时间
    private long waitAnimTime = 200L;
    //scale
    float maxScaleFactor = 5.0f;
    /**
     * Maps the drawable into the padded view area for the chosen scale type; null for MATRIX, in
     * which case userMatrix alone positions the image.
     */
    private Matrix baseMatrix = null;
    //旋转状态
    Matrix userMatrix = new Matrix();
    private Matrix imageMatrix = new Matrix();
    private RectF drawableRect = new RectF();
    private RectF contentRect = new RectF();
    RectF viewRect = new RectF();

    /**
     * originalRect is the drawable's intrinsic bounds, displayRect is that rect through baseMatrix
     * (the resting position), currentRect is it through the full image matrix (where the image is
     * drawn now).
     */
    private RectF originalRect = new RectF();
    private RectF displayRect = new RectF();
    RectF currentRect = new RectF();

    /**
     * Canvas clip used by draw; reset to the whole view on size change and interpolated by the
     * animator during transitions.
     */
    private RectF clipRect = new RectF();
    //scale,旋转状态
    float totalScale = 1.0f;
    boolean canScrollX = true;
    boolean canScrollY = true;
    private OnUpListener onUpListener;

    public PhotoImageView(Context context) {
        this(context, null);
    }

    public PhotoImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhotoImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        if(multiTouch)
            return true;
        return canScrollHorizontally2(direction);
    }

    @Override
    public boolean canScrollVertically(int direction) {
        if(multiTouch)
            return true;
        return canScrollVertically2(direction);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // All three detectors get every event; returning true keeps the whole gesture in this
        // view, and up or cancel first tries to snap the image into bounds, then notifies the
        // listener.
        if(interceptTouch){
            int action = event.getActionMasked();
            multiTouch = event.getPointerCount() >= 2;
            gestureDetector.onTouchEvent(event);
            touchHandler.onTouchEvent(event);
            scaleDetector.onTouchEvent(event);
            if(action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL){
                fitToBounds();
                OnUpListener l = onUpListener;
                if(l != null) l.onUp();
            }
            return true;
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void draw(Canvas canvas) {
        // Clipping before super.draw limits the image to clipRect, which transitions animate
        // between the source and the target bounds.
        if(clipRect != null)
            canvas.clipRect(clipRect);
        super.draw(canvas);
    }


    public ImageViewInfo getImageViewInfo() {
        PointF p = ViewInfos.getScreenLocation(this);
        return new ImageViewInfo(p, currentRect, viewRect, scaleType);
    }

    public OnUpListener getOnUpListner() {
        return onUpListener;
    }

    @Override
    public ScaleType getScaleType() {
        return scaleType;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // viewRect and clipRect follow every size change, but the base matrix is only configured
        // on the first one.
        viewRect.set(0f, 0f, w, h);
        clipRect.set(0f, 0f, w, h);
        if(!laidOut){
            laidOut = true;
            configureImageMatrix();
        }
    }

    public void setAnimTime(int time) {
        this.animTime = time;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        configureImageMatrix();
    }

    @Override
    public void setImageResource(int resId) {
        // A resource that fails to load is silently replaced by null, which makes
        // configureImageMatrix return early.
        Drawable d = null;
        try{
            d = getResources().getDrawable(resId);
        }catch(Exception e){
        }
        setImageDrawable(d);
    }

    public void setMaxScaleFactor(float f) {
        this.maxScaleFactor = f;
    }

    @Override
    public void setOnClickListener(OnClickListener listener) {
        // The listener is kept in a field instead of being passed to the superclass; the view is
        // only made clickable here.
        if(!isClickable())
            setClickable(true);
        this.clickListener = listener;
    }

    @Override
    public void setOnLongClickListener(OnLongClickListener listener) {
        this.longClickListener = listener;
    }

    public void setOnUpListner(OnUpListener listener) {
        this.onUpListener = listener;
    }

    @Override
    public void setScaleType(ImageView.ScaleType type) {
        // The superclass is locked to MATRIX by init, so the requested type lives in this field
        // and only a change of type rebuilds the base matrix.
        if(scaleType == null || scaleType != type){
            this.scaleType = type;
            configureImageMatrix();
        }
    }

    public void setWaitAnimTime(int time) {
        this.waitAnimTime = time;
    }

    /**
     * Returns the vertical shift that brings r into the view: a rect taller than the view is
     * pushed so no gap shows at the top or bottom, a shorter one is centred. Example: view 1000
     * high, r from 50 to 1250 gives -50; r of height 400 centred at 300 gives 500 - 300 = 200.
     */
    private int verticalOffset(RectF r) {
        int offset = 0;
        if(r != null && !r.isEmpty()){
            if(r.height() > viewRect.height()){
                if(r.top > viewRect.top)
                    offset = (int)(viewRect.top - r.top);
                else if(r.bottom < viewRect.bottom)
                    offset = (int)(viewRect.bottom - r.bottom);
            }else{
                offset = (int)(viewRect.centerY() - r.centerY());
            }
            return offset > 0 ? Math.round(offset) : -Math.round(-offset);
        }
        return 0;
    }

    /**
     * Horizontal counterpart of verticalOffset: wider rects close a gap at the left or right edge,
     * narrower ones are centred.
     */
    private int horizontalOffset(RectF r) {
        int offset = 0;
        if(r != null && !r.isEmpty()){
            if(r.width() > viewRect.width()){
                if(r.left > viewRect.left)
                    offset = (int)(viewRect.left - r.left);
                else if(r.right < viewRect.right)
                    offset = (int)(viewRect.right - r.right);
            }else{
                offset = (int)(viewRect.centerX() - r.centerX());
            }
            return offset > 0 ? Math.round(offset) : -Math.round(-offset);
        }
        return 0;
    }

    //configure initial transformation matrix
    private void configureImageMatrix() {
        // The drawable needs a size, the view must be laid out, a scale type must be set and the
        // superclass must still be in MATRIX mode; otherwise the previous matrix stays.
        if(getDrawable() == null || !ViewInfos.hasDrawableSize(getDrawable()))
            return;
        if(!laidOut) return;
        if(scaleType == null) return;
        if(super.getScaleType() != ScaleType.MATRIX) return;

        int dWidth = getDrawable().getIntrinsicWidth();
        int dHeight = getDrawable().getIntrinsicHeight();
        // Padding is subtracted so the fit is computed against the content area.
        int vWidth = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        int vHeight = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        originalRect.set(0, 0, dWidth, dHeight);

        if(dWidth > 0 && dHeight > 0){
            getDrawable().setBounds(0, 0, dWidth, dHeight);
            if(ImageView.ScaleType.MATRIX == scaleType){
                baseMatrix = null;
            }else if(ImageView.ScaleType.CENTER == scaleType){
                baseMatrix = new Matrix();
                // CENTER keeps the drawable at its own size and centres it. Example: view
                // 1000x800, drawable 400x200 gives a translation of (300, 300).
                baseMatrix.setTranslate(Math.round((vWidth - dWidth) * 0.5f), Math.round((vHeight - dHeight) * 0.5f));
            }else if(ImageView.ScaleType.CENTER_CROP == scaleType){
                baseMatrix = new Matrix();
                float scaleY = (float)vHeight / (float)dHeight;
                float dy = 0.0f;
                float scaleX = (float)vWidth / (float)dWidth;
                float dx = 0.0f;
                // Cross-multiplying compares aspect ratios without division; a relatively wider
                // drawable is scaled to the view height and cropped at the sides. Example:
                // drawable 200x100 in view 100x100 gives scale 1 and dx (100 - 200) / 2 = -50.
                if(dWidth * vHeight > vWidth * dHeight){
                    scaleX = scaleY;
                    dx = (vWidth - dWidth * scaleX) * 0.5f;
                }else{
                    scaleY = scaleX;
                    dy = (vHeight - dHeight * scaleY) * 0.5f;
                }

                baseMatrix.setScale(scaleX, scaleY);
                baseMatrix.postTranslate(Math.round(dx), Math.round(dy));
            }else if(ImageView.ScaleType.CENTER_INSIDE == scaleType){
                baseMatrix = new Matrix();
                float scale;
                // CENTER_INSIDE never enlarges. Example: drawable 2000x1000 in view 1000x1000
                // gives scale min(0.5, 1) = 0.5, dx 0, dy round((1000 - 500) / 2) = 250.
                if(dWidth <= vWidth && dHeight <= vHeight)
                    scale = 1.0f;
                else
                    scale = Math.min((float)vWidth / (float)dWidth, (float)vHeight / (float)dHeight);
                float dx = Math.round((vWidth - dWidth * scale) * 0.5f);
                float dy = Math.round((vHeight - dHeight * scale) * 0.5f);

                baseMatrix.setScale(scale, scale);
                baseMatrix.postTranslate(dx, dy);
            }else if(ImageView.ScaleType.FIT_CENTER == scaleType){
                baseMatrix = new Matrix();
                // Scales to the view width and only centres vertically when the scaled image is
                // shorter; a drawable 500x1000 in a 1000x1000 view gets scale 2 and stays at the
                // top with height 2000.
                float scale = (float)vWidth / (float)dWidth;
                baseMatrix.setScale(scale, scale);
                if(vHeight > dHeight * scale)
                    baseMatrix.postTranslate(0.0f, Math.round((vHeight - dHeight * scale) * 0.5f));
            }else{
                baseMatrix = new Matrix();
                drawableRect.set(0, 0, dWidth, dHeight);
                contentRect.set(0, 0, vWidth, vHeight);
                // FIT_XY, FIT_START and FIT_END map to the matching Matrix.ScaleToFit and are laid
                // out by setRectToRect.
                baseMatrix.setRectToRect(drawableRect, contentRect, toScaleToFit(scaleType));
            }
        }else{
            getDrawable().setBounds(0, 0, vWidth, vHeight);
            baseMatrix = null;
        }
        imageReady = true;
        if(baseMatrix != null){
            baseMatrix.mapRect(displayRect, originalRect);

            // currentRect is seeded from the base matrix first because animateTo measures the
            // current position through getImageViewInfo before any image matrix has been applied.
            if(System.currentTimeMillis() - pendingTime <= waitAnimTime){
                baseMatrix.mapRect(currentRect, originalRect);
                animateTo(pendingInfo, pendingCallback);
                pendingInfo = null;
                pendingTime = 0L;
            }else{
                resetMatrix();
            }
        }
    }

    /**
     * Draws with baseMatrix and userMatrix only, dropping any animation delta, and refreshes
     * currentRect.
     */
    final void resetMatrix() {
        applyMatrix(null);
    }

    private void init() {
        // The superclass always works in MATRIX mode so the matrix built here is what gets drawn;
        // the requested type is handled by configureImageMatrix.
        super.setScaleType(ImageView.ScaleType.MATRIX);

        touchHandler = new RotationDetector(touchCallback);
        gestureDetector = new GestureDetector(getContext(), gestureListener);
        scaleDetector = new ScaleGestureDetector(getContext(), scaleListener);
    }

    public void autoRotate() {
        // Animates the accumulated rotation, reduced modulo 360, back to upright.
        if(rotatable)
            animateRotation(rotation % 360, DEFAULT_ANIM_DURATION, null);
    }

    //自动回正
    public void fitToBounds() {
        // Runs only when fitOnUp is set, no animation is running, and the image no longer covers
        // the whole view.
        if(fitOnUp && !animator.running && !currentRect.contains(viewRect))
            animateFit(false);
    }

    public void enableTouch() {
        interceptTouch = true;
    }

    /**
     * A positive direction asks whether image content extends below the view's bottom edge, a
     * negative one whether it extends above the top edge.
     */
    private boolean canScrollVertically2(int i) {
        if(i > 0)
            return (currentRect.bottom - viewRect.bottom > 0.0f);
        else
            return (currentRect.top - viewRect.top < 0.0f);
    }


    public void disableTouch() {
        this.interceptTouch = false;
    }

    public void setScrollFlags(boolean canScrollX, boolean canScrollY, boolean allowScale) {
        this.canScrollX = canScrollX;
        this.canScrollY = canScrollY;
        this.allowScale = allowScale;
    }

    /**
     * The int cast drops sub-pixel overhang, so an edge that sticks out by 0.6 px reports no
     * scroll.
     */
    private boolean canScrollHorizontally2(int i) {
        if(i > 0)
            return ((int)(currentRect.right - viewRect.right) > 0.0f);
        else
            return ((int)(currentRect.left - viewRect.left) < 0.0f);
    }

    private Matrix.ScaleToFit toScaleToFit(ScaleType scaleType) {
        if(scaleType.equals(ScaleType.FIT_XY))
            return Matrix.ScaleToFit.FILL;
        else if(scaleType.equals(ScaleType.FIT_START))
            return Matrix.ScaleToFit.START;
        else if(scaleType.equals(ScaleType.FIT_END))
            return Matrix.ScaleToFit.END;
        return null;
    }

    //snap rotation to the nearest right angle, then rescale and move the image back into the view
    public void animateFit(boolean keepScale) {
        // Picks the smallest turn that lands on a multiple of 90. Example: rotation 100 gives mod
        // 10 and turns -10; rotation 70 turns +20 to 90; rotation -60 turns -30 to -90.
        int mod = rotation % 90;
        int degrees;
        if(mod > 45)
            degrees = 90 - mod;
        else if(mod < -45)
            degrees = -90 - mod;
        else
            degrees = -mod;
        if(!currentRect.contains(viewRect))
            animator.startRotate(degrees, currentRect.centerX(), currentRect.centerY(), DEFAULT_ANIM_DURATION);
        // Scale and offsets are measured on the rect as it will be after the rotation, so all
        // three deltas aim at the same end state.
        RectF r = getRotatedRect((float)degrees);
        // Only larger than 1 when the rotated rect is smaller than the view in both dimensions.
        float scale = getScale(r);
        if(keepScale)
            scale = 1.0f;
        if(scale != 1.0f)
            animator.startScale(scale, scale, currentRect.centerX(), currentRect.centerY(), DEFAULT_ANIM_DURATION);
        int dx = horizontalOffset(r);
        int dy = verticalOffset(r);
        if(dx != 0 || dy != 0)
            animator.startTranslate(dx, dy, DEFAULT_ANIM_DURATION);
        // Starts the queued scrollers with no callback.
        animator.stop();
    }

    /**
     * Returns the smaller of the two ratios so the enlarged rect fits inside the view. Example:
     * view 1000x2000, r 500x500 gives ratios 2 and 4, so 2; if either side already reaches the
     * view the result is 1.
     */
    private float getScale(RectF r) {
        float scaleY;
        float scaleX = 1.0f;
        if(r != null && !r.isEmpty()){
            float w = r.width();
            float h = r.height();
            if(w < viewRect.width() && h < viewRect.height()){
                scaleX = viewRect.width() / w;
                scaleY = viewRect.height() / h;
                if(!(scaleX < scaleY))
                    scaleX = scaleY;
            }
        }
        return scaleX;
    }

    /**
     * Composition order is base, then user, then the animation delta m; currentRect is recomputed
     * on every call so scroll checks and offsets see the drawn position.
     */
    private void applyMatrix(Matrix m) {
        imageMatrix.reset();
        if(baseMatrix == null)
            imageMatrix.set(userMatrix);
        else{
            imageMatrix.set(baseMatrix);
            imageMatrix.postConcat(userMatrix);
        }
        if(m != null)
            imageMatrix.postConcat(m);
        imageMatrix.mapRect(currentRect, originalRect);
        setImageMatrix(imageMatrix);
    }

    /**
     * Rotates the current image matrix about currentRect's centre and maps the drawable bounds
     * through it; a zero angle just copies currentRect.
     */
    private RectF getRotatedRect(float f) {
        RectF r = new RectF();
        if(f == 0.0f)
            r.set(currentRect);
        else{
            Matrix m = new Matrix(getImageMatrix());
            m.postRotate(f, currentRect.centerX(), currentRect.centerY());
            m.mapRect(r, originalRect);
        }
        return r;
    }

    //动画切换
    public void animateTo(ImageViewInfo info, TransitionCallback c) {
        // Jumps userMatrix so the image sits on the other view's rect, expressed in this view's
        // coordinates, then animates translate, scale, rotation and clip back to displayRect.
        if(info == null)
            return;
        if(imageReady){
            animator.cancel();
            ImageViewInfo defautView = getImageViewInfo();
            RectF endRect = info.getStartRect();
            if(endRect.isEmpty())
                endRect.set(info.getEndRect());
            float endX = endRect.centerX();
            float endY = endRect.centerY();
            float startX = defautView.getStartRect().centerX();
            float startY = defautView.getStartRect().centerY();
            float scaleX = endRect.width() / defautView.getStartRect().width();
            float scaleY = endRect.height() / defautView.getStartRect().height();
            // The larger ratio keeps both axes covered. Example: source 100x100 against a current
            // 1000x500 gives 0.1 and 0.2, so 0.2.
            if(!(scaleX > scaleY))
                scaleX = scaleY;//scale x and y equality lock factor
            // Adding each view's screen position to its rect centre makes the difference a
            // screen-space offset between the two centres.
            float dx = (info.getPosition().x + endX) - (defautView.getPosition().x + startX);
            float dy = (info.getPosition().y + endY) - (defautView.getPosition().y + startY);
            userMatrix.reset();
            //放大移动后位置
            userMatrix.postScale(scaleX, scaleX, startX, startY);
            userMatrix.postTranslate(dx, dy);
            float rdeg = rotation / 360;
            userMatrix.postRotate(-rdeg, startX, startY);
            rotation = 0;
            totalScale *= scaleX;

            // The clip starts as the part of the source rect that was visible in its own view,
            // shifted by the difference between the two views' screen positions.
            clipRect.setIntersect(endRect, info.getEndRect());
            clipRect.offset(info.getPosition().x - defautView.getPosition().x, info.getPosition().y - defautView.getPosition().y);
            //fix position back
            resetMatrix();

            // Measured again after resetMatrix so the animation starts from the jumped position.
            defautView = getImageViewInfo();
            startX = defautView.getStartRect().centerX();
            startY = defautView.getStartRect().centerY();
            endX = displayRect.centerX();
            endY = displayRect.centerY();
            //startTranslate,scale,rotation,clip
            animator.startTranslate((int)(endX - startX), (int)(endY - startY), animTime);
            // Scaling by the inverse undoes the jump; a jump scale of 0.2 animates by 5.
            animator.startScale(1.0f / scaleX, 1.0f / scaleX, startX, startY, animTime);
            animator.startRotate((int)(rdeg), startX, startY, animTime);
            animator.startRect(clipRect, defautView.getEndRect(), animTime);
            animator.start(c);
        }else{
            // Replayed by configureImageMatrix once the image is configured.
            pendingInfo = info;
            pendingCallback = c;
            pendingTime = System.currentTimeMillis();
        }
    }

    /**
     * A rotation within one degree of a full turn goes straight to animateFrom; otherwise the
     * image first rotates back over half of animTime and a TransitionTask continues with the other
     * half. Example: rotation 370 gives mod 10 and rotates first. With no ready image or no info,
     * only onStart is called.
     */
    public void animateToRotated(ImageViewInfo info, TransitionCallback c) {
        if(imageReady && info != null){
            int mod = rotation % 360;
            if((mod >= -1 && mod <= 0) || (mod <= 1 && mod >= 0))
                animateFrom(info, animTime, c);
            else
                animateRotation(mod, animTime / 2, new TransitionTask(this, info, animTime / 2, c));
        }else if(c != null){
            c.onStart();
        }
    }

    /**
     * Animates from the current position to the other view's rect over d ms, scaling about this
     * image's centre and moving the clip toward the visible part of the target.
     */
    void animateFrom(ImageViewInfo i, int d, TransitionCallback c) {
        animator.cancel();
        ImageViewInfo i2 = getImageViewInfo();
        RectF r = i.getStartRect();
        if(r.isEmpty())
            r.set(i.getEndRect());
        float x = r.centerX();
        float y = r.centerY();
        float x2 = i2.getStartRect().centerX();
        float y2 = i2.getStartRect().centerY();
        float sx = r.width() / i2.getStartRect().width();
        float sy = r.height() / i2.getStartRect().height();
        if(!(sx > sy))
            sx = sy;
        float tx = (i.getPosition().x + x) - (i2.getPosition().x + x2);
        float ty = (i.getPosition().y + y) - (i2.getPosition().y + y2);
        RectF tr = new RectF();
        tr.setIntersect(r, i.getEndRect());
        tr.offset(i.getPosition().x - i2.getPosition().x, i.getPosition().y - i2.getPosition().y);
        animator.startTranslate((int)tx, (int)ty, d);
        animator.startScale(sx, sx, x2, y2, d);
        animator.startRect(clipRect, tr, d);
        animator.start(c);
    }

    /**
     * Scale factors return the image to displayRect's size after the turn and the offset returns
     * it to displayRect's centre.
     */
    void animateRotation(int degrees, int duration, TransitionCallback c) {
        float x = currentRect.centerX();
        float y = currentRect.centerY();
        float scaleX;
        float scaleY;

        // A remainder of 0 modulo 180 keeps width and height in place; exactly 90 swaps them;
        // other angles measure the rotated bounding rect.
        int mod = degrees % 180;
        if(Math.abs(mod) > 0){
            if(Math.abs(mod) != 90){
                RectF r = getRotatedRect(-degrees);
                scaleX = displayRect.width() / r.width();
                scaleY = displayRect.height() / r.height();
            }else{
                scaleX = displayRect.width() / currentRect.height();
                scaleY = displayRect.height() / currentRect.width();
            }
        }else{
            scaleX = displayRect.width() / currentRect.width();
            scaleY = displayRect.height() / currentRect.height();
        }

        int offsetX = (int)(displayRect.centerX() - x);
        int offsetY = (int)(displayRect.centerY() - y);
        // Degrees above 180 turn forward to the next full turn, others turn back. Example: 270
        // turns +90, 30 turns -30.
        int inverseRotation = 360 - degrees;
        if(degrees > inverseRotation)
            degrees = inverseRotation;
        else
            degrees = -degrees;
        animator.startRotate(degrees, x, y, duration);
        animator.startScale(scaleX, scaleY, x, y, duration);
        animator.startTranslate(offsetX, offsetY, duration);
        animator.start(c);
    }

    /**
     * Called after each up or cancel while touch is intercepted, after fitToBounds has run.
     */
    public interface OnUpListener {
        public void onUp();
    }

    /**
     * Runnable re-posted every 10 ms while any scroller is active; each frame builds a delta
     * matrix from the running totals and draws it on top of userMatrix, and when all scrollers
     * finish cancel folds the totals into userMatrix.
     */
    class ImageAnimator implements Runnable {
        /**
         * Scroller only works in ints, so scale and clip progress are stored multiplied by 10000.
         * Example: a scale of 1.5 scrolls from 10000 by 5000.
         */
        private static final int FIXED_POINT_INT = 10000;
        private static final float FIXED_POINT_FLOAT = 10000f;
        boolean running;
        private int transX, transY;
        private float scaleX = 1.0f;
        private float scaleY = 1.0f;
        private PointF scaleCenter = new PointF();
        private int rotationDelta;
        private RectF startRect = new RectF();
        private RectF targetRect = new RectF();
        private PointF rotateCenter = new PointF();
        private Matrix tempMatrix = new Matrix();
        Interpolator interpolator = new DecelerateInterpolator();
        private Scroller scaleScroller = new Scroller(getContext(), interpolator);
        private Scroller translateScroller = new Scroller(getContext(), interpolator);
        private Scroller rotateScroller = new Scroller(getContext(), interpolator);
        private Scroller rectScroller = new Scroller(getContext(), interpolator);
        private boolean hasUpdate;
        private TransitionCallback onUpCallback;

        private void postNext() {
            postDelayed(this, 10L);
        }

        /**
         * Makes the current totals permanent; rotation is applied about currentRect's centre,
         * which already includes the last drawn frame.
         */
        private void applyState() {
            PhotoImageView.this.rotation += this.rotationDelta;
            PhotoImageView.this.totalScale *= this.scaleX;
            PhotoImageView.this.userMatrix.postScale(this.scaleX, this.scaleY, this.scaleCenter.x, this.scaleCenter.y);
            PhotoImageView.this.userMatrix.postTranslate(this.transX, this.transY);
            PhotoImageView.this.userMatrix.postRotate((float)this.rotationDelta, PhotoImageView.this.currentRect.centerX(), PhotoImageView.this.currentRect.centerY());
        }

        /**
         * Does nothing unless running; the partial state is kept, so the image stays where it was
         * last drawn, and the callback's onStart is called.
         */
        void cancel() {
            if(this.running){
                applyState();
                this.running = false;
                this.scaleScroller.abortAnimation();
                this.translateScroller.abortAnimation();
                this.rotateScroller.abortAnimation();
                this.rectScroller.abortAnimation();
                TransitionCallback c = this.onUpCallback;
                if(c != null)
                    c.onStart();
            }
        }

        @Override
        public void run() {
            if(!this.running)
                return;

            this.hasUpdate = false;
            if(scaleScroller.computeScrollOffset()){
                this.hasUpdate = true;
                this.scaleX = (float)this.scaleScroller.getCurrX() / FIXED_POINT_FLOAT;
                this.scaleY = (float)this.scaleScroller.getCurrY() / FIXED_POINT_FLOAT;
            }
            if(translateScroller.computeScrollOffset()){
                this.hasUpdate = true;
                this.transX = this.translateScroller.getCurrX();
                this.transY = this.translateScroller.getCurrY();
            }
            if(rotateScroller.computeScrollOffset()){
                this.hasUpdate = true;
                this.rotationDelta = this.rotateScroller.getCurrX();
            }
            if(rectScroller.computeScrollOffset()){
                this.hasUpdate = true;
                // Progress from 0 to 1 that moves each edge of clipRect linearly from startRect to
                // targetRect.
                float rectFactor = (float)this.rectScroller.getCurrX() / FIXED_POINT_FLOAT;
                float r = this.targetRect.left;
                float l = this.startRect.left;
                float t = this.targetRect.top;
                float t2 = this.startRect.top;
                float r2 = this.targetRect.right;
                float r3 = this.startRect.right;
                float b = this.targetRect.bottom;
                float b2 = this.startRect.bottom;
                PhotoImageView.this.clipRect.set((r - l) * rectFactor + l, (t - t2) * rectFactor + t2, (r2 - r3) * rectFactor + r3, (b - b2) * rectFactor + b2);
            }
            // When no scroller advanced the animation is complete and is finished through cancel.
            if(hasUpdate){
                this.tempMatrix.reset();
                if(scaleX != 1.0f || this.scaleY != 1.0f)
                    this.tempMatrix.postScale(this.scaleX, this.scaleY, this.scaleCenter.x, this.scaleCenter.y);
                if(this.rotationDelta != 0)
                    this.tempMatrix.postRotate(this.rotationDelta, this.rotateCenter.x, this.rotateCenter.y);
                if(this.transX != 0 || this.transY != 0)
                    this.tempMatrix.postTranslate(this.transX, this.transY);
                PhotoImageView.this.applyMatrix(this.tempMatrix);
                postNext();
            }else{
                cancel();
            }
        }

        void startScale(float sx, float sy, float x, float y, int d) {
            scaleCenter.set(x, y);
            scaleScroller.abortAnimation();
            // Example: sx 0.5 scrolls from 10000 by -5000, ending at 5000, which reads back as
            // 0.5.
            scaleScroller.startScroll(FIXED_POINT_INT, FIXED_POINT_INT, (int)((sx - 1.0f) * FIXED_POINT_FLOAT), (int)((sy - 1.0f) * FIXED_POINT_FLOAT), d);
        }

        void startTranslate(int x, int y, int d) {
            translateScroller.abortAnimation();
            // Starting at 0 makes the scroller's current value the total offset so far, not a
            // per-frame step.
            translateScroller.startScroll(0, 0, x, y, d);
        }

        void startRotate(int degrees, float x, float y, int d) {
            rotateCenter.set(x, y);
            rotateScroller.abortAnimation();
            rotateScroller.startScroll(0, 0, degrees, 0, d);
        }

        void startRect(RectF s, RectF e, int d) {
            startRect.set(s);
            targetRect.set(e);
            rectScroller.abortAnimation();
            // The scroller runs from 0 to 10000, which run divides into 0 to 1 progress.
            rectScroller.startScroll(0, 0, 10000, 0, d);
        }

        void stop() {
            start(null);
        }

        /**
         * Scrollers must be configured by the start methods beforehand; totals reset to identity
         * so the first frame begins unchanged, and the callback's onEnd is called right after the
         * first frame is posted.
         */
        void start(TransitionCallback c) {
            this.onUpCallback = c;
            this.running = true;
            this.scaleX = 1.0f;
            this.scaleY = 1.0f;
            this.transX = 0;
            this.transY = 0;
            this.rotationDelta = 0;
            this.postNext();
            if(this.onUpCallback != null)
                this.onUpCallback.onEnd();
        }
    }

}
