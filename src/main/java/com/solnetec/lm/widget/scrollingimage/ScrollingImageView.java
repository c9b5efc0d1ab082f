/*
 * Draws a vertically scrolling strip of image frames, scaled to the screen width and picked at
 * random from styled resources. The constructor loads frames through the static bitmapLoader. It
 * repeats each frame by its weight into bitmaps and fills sequence with random indexes into that
 * list. onDraw advances scrollOffset and currentIndex through sequence and tiles frames from the
 * current one until the clip height is covered. It then schedules the next draw while running and
 * speed is nonzero. start, stop and setSpeed only change that state and request a redraw.
 */
package com.solnetec.lm.widget.scrollingimage;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import app.permission.ScreenUtil;

import com.solnetec.lm.ModuleResources;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

/**
 * ScrollingImageView allows specifying a vertical scrolling speed, how often
 * each resource frame is repeated, and builds a random selection sequence
 * from those frames. The user may call stop and start to control animating
 * the image.
 */
public class ScrollingImageView extends View {
    /**
     * Position in sequence of the frame drawn first; it wraps modulo sequence.length.
     */
    private int currentIndex = 0;
    /**
     * The image frames to show and their sequence.
     */
    private List<Bitmap> bitmaps;
    /**
     * Random indexes into bitmaps, one per displayed frame. It stays null when the single image
     * fails to load; onDraw never reads it then, because bitmaps is empty.
     */
    private int[] sequence;
    /**
     * The speed of scrolling in pixels per frame.
     */
    private float speed;
    /**
     * Whether or not the scrolling animation is running.
     */
    private boolean running;
    /**
     * height of images.
     */
    private int imageHeight = 0;
    /**
     * Temporarily allocated storage for onDraw.
     */
    private Rect clipRect = new Rect();

    /**
     * Pixel offset of the first frame's top. onDraw keeps it in (-scaledHeight, 0], and it only
     * decreases while animating.
     */
    private float scrollOffset = 0f;

    public ScrollingImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray t = context.obtainStyledAttributes(attrs,
                ModuleResources.Styleable.ParallaxView, 0, 0);
        final int startImmediately;
        try {
            // 0, the default, means scrolling starts at the end of the constructor.
            startImmediately = t.getInt(0, 0);
            // Pixels moved per drawn frame, default 10; its sign only picks the direction in
            // computeOffset.
            this.speed = t.getDimension(3, 10.0f);
            // Number of random picks made up front, default 1000; drawing wraps back to the first
            // pick after the last.
            final int sequenceLength = t.getInt(2, 1000);
            // Optional int array of per-image repetition weights, matched to images by position.
            final int regularSequenceArrayId = t.getResourceId(1, 0);
            int[] regularSequence = new int[0];
            if (regularSequenceArrayId > 0) {
                regularSequence = getResources()
                        .getIntArray(regularSequenceArrayId);
            }
            final boolean inEditMode = this.isInEditMode();
            // In edit mode peekValue is skipped and the value counts as a string, so the
            // single-image branch runs. A reference value means an array of images.
            if ((inEditMode ? TypedValue.TYPE_STRING : t.peekValue(4).type) == TypedValue.TYPE_REFERENCE) {
                final int imageArrayId = t.getResourceId(4, 0);
                TypedArray imageArray = getResources()
                        .obtainTypedArray(imageArrayId);
                try {
                    int totalImages = 0;
                    // The sum of the weights is used only to size the list.
                    for (int repetitions : regularSequence) {
                        totalImages += repetitions;
                    }
                    bitmaps = new ArrayList<Bitmap>(Math.max(
                            imageArray.length(), totalImages));
                    // Each image is added weight times, with a minimum of 1, and images past the
                    // end of the weight array get 1. A uniform random pick therefore favours
                    // heavier images: weights {3, 1} for A and B give [A, A, A, B], so A comes up
                    // on three picks in four.
                    for (int i = 0; i < imageArray.length(); ++i) {
                        int repetations = 1;
                        if (regularSequence.length > 0
                                && i < regularSequence.length) {
                            repetations = Math.max(1, regularSequence[i]);
                        }
                        Bitmap resource = bitmapLoader.loadBitmap(getContext(),
                                imageArray.getResourceId(i, 0));
                        // An undecodable image is skipped, and its weight is not given to the
                        // others.
                        if (resource == null) {
                            continue;
                        }
                        for (int j = 0; j < repetations; ++j) {
                            bitmaps.add(resource);
                        }
                        // The tallest unscaled height becomes the measured height.
                        imageHeight = Math.max(resource.getHeight(), imageHeight);
                    }
                    Random rng = new Random();
                    // Left empty when nothing loaded, because nextInt(0) would throw
                    // IllegalArgumentException.
                    this.sequence = new int[this.bitmaps.isEmpty() ? 0 : sequenceLength];
                    for (int i = 0; i < this.sequence.length; ++i) {
                        this.sequence[i] = rng.nextInt(this.bitmaps.size());
                    }
                } finally {
                    // Recycled in finally, even when loading throws.
                    imageArray.recycle();
                }
            } else {
                if ((inEditMode ? TypedValue.TYPE_STRING : t.peekValue(4).type) == TypedValue.TYPE_STRING) {
                    final int resourceId = t.getResourceId(4, 0);
                    Bitmap image = bitmapLoader.loadBitmap(getContext(), resourceId);
                    if (image != null) {
                        this.bitmaps = Collections.singletonList(image);
                        // A single image gets a one-entry sequence, so every frame repeats it.
                        this.sequence = new int[] { 0 };
                        imageHeight = bitmaps.get(0).getHeight();
                    } else {
                        this.bitmaps = Collections.emptyList();
                    }
                }
            }
        } finally {
            t.recycle();
        }
        if (startImmediately == 0) {
            this.start();
        }
    }

    /**
     * Maps a sequence position to its bitmap; bitmaps may hold the same instance several times.
     */
    private Bitmap getBitmapAt(int index) {
        return bitmaps.get(sequence[index]);
    }

    /** The height a frame is drawn at, scaled to the screen width as onDraw does. */
    private int scaledHeight(Bitmap bitmap) {
        // Uses the same scale as onDraw: a 540x300 bitmap on a 1080-pixel-wide screen has factor 2
        // and height 600.
        return Math.round(bitmap.getHeight() * ((float) ScreenUtil.getScreenRect().width() / bitmap.getWidth()));
    }

    /**
     * The {@link BitmapLoader} used by the {@link ScrollingImageView} to load
     * resources.
     *
     */
    public static BitmapLoader bitmapLoader = new ResourceBitmapLoader();

    /**
     * Stop the scrolling animation.
     */
    public void stop() {
        if (this.running) {
            // The invalidate draws one more frame; with running false, onDraw does not schedule
            // another.
            this.running = false;
            invalidate();
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (this.isInEditMode()) {
            return;
        }
        super.onDraw(canvas);
        // An empty bitmaps list covers every case where sequence may be null or empty.
        if (canvas == null || this.bitmaps.isEmpty()) {
            return;
        }
        canvas.getClipBounds(clipRect);
        // Drops frames that have scrolled fully past the top. An offset of -650 with a 600-pixel
        // frame becomes -50, and the next sequence entry is drawn first.
        while (scrollOffset <= -scaledHeight(getBitmapAt(currentIndex))) {
            scrollOffset += scaledHeight(getBitmapAt(currentIndex));
            currentIndex = (currentIndex + 1) % sequence.length;
        }

        float curr = scrollOffset;
        // Stacks frames from scrollOffset downward until a frame top reaches the clip height,
        // wrapping through sequence.
        for (int i = 0; curr < clipRect.height(); ++i) {
            Bitmap currentBitmap = getBitmapAt((currentIndex + i)
                    % sequence.length);
            int height = currentBitmap.getHeight();
            int width = currentBitmap.getWidth();
            // The scale is screen width over bitmap width, so every frame fills the screen width;
            // a fresh scaled copy is made each time a frame is drawn.
            float multiple = (float) ScreenUtil.getScreenRect().width() / width;
            Matrix matrix = new Matrix();
            matrix.postScale(multiple, multiple);
            currentBitmap = Bitmap.createBitmap(currentBitmap, 0, 0, width, height, matrix, true);
            height = currentBitmap.getHeight();
            canvas.drawBitmap(currentBitmap, 0, computeOffset(height, curr), null);
            curr += height;
        }
        // Each drawn frame moves |speed| pixels and schedules the next; a stopped view or a speed
        // of 0 ends the loop.
        if (this.running && this.speed != 0.0f) {
            scrollOffset -= Math.abs(this.speed);
            this.postInvalidateOnAnimation();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Width comes from the spec as given; height is the tallest unscaled frame, whatever the
        // height spec says.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), imageHeight);
    }

    /**
     * Change the speed during the scrolling animation.
     *
     * @param speed
     *            The new speed.
     */
    public void setSpeed(float speed) {
        this.speed = speed;
        if (this.running) {
            // Restarts the redraw loop, which onDraw ended if the speed was 0.
            this.postInvalidateOnAnimation();
        }
    }

    /**
     * For a negative speed the position is mirrored from the bottom. With clip height 800, frame
     * 600 and numerator -50 the result is 250, so frames stack upward and appear to move down.
     */
    private float computeOffset(float objectDimension, float numerator) {
        if (speed < 0f) {
            return clipRect.height() - objectDimension - numerator;
        } else {
            return numerator;
        }
    }

    /**
     * Starts or continues the scrolling animation.
     */
    public void start() {
        if (!this.running) {
            this.running = true;
            // One posted invalidation starts the loop that onDraw keeps alive.
            this.postInvalidateOnAnimation();
        }
    }
}
