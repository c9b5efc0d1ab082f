/*
 * Lays out a row of overlapping circular avatars, each a square twice avatarSize wide, with each
 * following avatar starting one overlapRatio fraction of a width further right. setAvatars
 * replaces the whole row. addAvatar appends one avatar and, once the row is full, rolls it by
 * removing the oldest avatar at once or by animating offset through AlphaUpdateListener and
 * removing it in AvatarAnimatorListener. lastComplete decides which index end holds the newest
 * child, and together with the reversed layout order, which neighbour each avatar is drawn over.
 */
package com.jalrano;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.permission.ScreenUtil;

import java.util.List;

public class JalraNo extends ViewGroup {
    /**
     * Fraction of an avatar's width between the left edges of neighbouring avatars; 0.5 overlaps
     * each pair by half.
     */
    private float overlapRatio;
    /**
     * Leftward shift in pixels applied to the whole row during the roll animation; zero at rest.
     */
    int offset;
    /**
     * Avatar count at which an add rolls the row; it also limits how many children count toward
     * the measured width.
     */
    private int maxCount;
    /**
     * Pixel size converted from the radius attribute; children are sized at twice this value.
     */
    private int avatarSize;

    private Context context;
    private LayoutInflater inflater;

    boolean lastComplete;
    private boolean showAnimation;

    private boolean showFrame;
    private int frameColor;

    private ValueAnimator animator;
    AvatarAnimationCallback animationCallback;


    public JalraNo(Context context) {
        this(context, null);
    }

    public JalraNo(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public JalraNo(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int childCount = getChildCount();
        // Both edges start at -offset, so the whole row slides left while the roll animation runs.
        int firstLeftInt = -offset;
        int firstRightInt = -offset;
        for (int i = 0; i < childCount; i++) {
            View imageView;
            // Visiting children in reverse when lastComplete is false puts the last index
            // leftmost, so in both modes the newest avatar lands rightmost.
            if (lastComplete) {
                imageView = getChildAt(i);
            } else {
                imageView = getChildAt(childCount - i - 1);
            }
            int width = imageView.getMeasuredWidth();
            int height = imageView.getMeasuredHeight();
            // Example with 52 px avatars and ratio 0.5: spans 0 to 52, 26 to 78 and 52 to 104; an
            // offset of 26 shifts these to -26 to 26, 0 to 52 and 26 to 78.
            if (i == 0) {
                firstRightInt += width;
            } else {
                firstRightInt = (int) (firstRightInt + width * overlapRatio);
            }
            imageView.layout(firstLeftInt, 0, firstRightInt, height);
            // 加上头像宽度减去重合区域的间距
            firstLeftInt = (int) (firstLeftInt + width * overlapRatio);

        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int childCount = getChildCount();

        int defineHeight = MeasureSpec.getSize(heightMeasureSpec);
        int defineWidth = MeasureSpec.getSize(widthMeasureSpec);

        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);

        int totalHeight = 0;
        int totalWidth = 0;

        for (int i = 0; i < childCount; i++) {
            View imageView = getChildAt(i);
            LayoutParams lp = imageView.getLayoutParams();
            // Forces every child to a square twice avatarSize wide before measuring, overriding
            // the inflated layout's size.
            lp.width = avatarSize * 2;
            lp.height = lp.width;
            imageView.setLayoutParams(lp);
            measureChild(imageView, widthMeasureSpec, heightMeasureSpec);

            int width = imageView.getMeasuredWidth();
            int height = imageView.getMeasuredHeight();
            // Only the first maxCount children add width, so the extra avatar present during a
            // roll does not widen the view; three 52 px avatars at ratio 0.5 give 52 + 26 + 26 =
            // 104.
            if (i < maxCount) {
                if (i == 0) {
                    totalWidth += width;
                } else {
                    // The compound assignment truncates the float product to an int at each step.
                    totalWidth += overlapRatio * width;
                }
            }

            totalHeight = Math.max(totalHeight, height);
        }

        // An exact spec from the parent overrides the computed size in that dimension.
        totalHeight = heightMode == MeasureSpec.EXACTLY ? defineHeight : totalHeight;
        totalWidth = widthMode == MeasureSpec.EXACTLY ? defineWidth : totalWidth;
        setMeasuredDimension(totalWidth, totalHeight);
    }

    /**
     * Removes surplus children from the oldest end; the number to remove is fixed from the child
     * count before the loop.
     */
    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        int childCount = getChildCount();
        if (childCount > this.maxCount) {
            for (int i = 0; i < childCount - this.maxCount; i++) {
                if (lastComplete) {
                    removeViewAt(0);
                } else {
                    removeViewAt(getChildCount() - 1);
                }
            }
        }
    }

    private void init(Context context, AttributeSet attrs) {
        this.context = context;
        inflater = LayoutInflater.from(this.context);
        // Defaults when attributes are absent: radius 13, ratio 0.5, maxCount 6, and all three
        // flags true.
        TypedArray homeAttribute = context.obtainStyledAttributes(attrs, R.styleable.JalraNo);
        if (homeAttribute != null) {
            int radius = homeAttribute.getInteger(R.styleable.JalraNo_radius, 13);
            overlapRatio = homeAttribute.getFloat(R.styleable.JalraNo_space, 0.5f);
            maxCount = homeAttribute.getInteger(R.styleable.JalraNo_maxCount, 6);
            lastComplete = homeAttribute.getBoolean(R.styleable.JalraNo_isLastComplete, true);
            showAnimation = homeAttribute.getBoolean(R.styleable.JalraNo_isShowAnimation, true);
            showFrame = homeAttribute.getBoolean(R.styleable.JalraNo_isShowFrame, true);
            frameColor = homeAttribute.getColor(R.styleable.JalraNo_frameColor, 0xffff0000);
            // radius is read in dp and converted to pixels here; onMeasure doubles it for the
            // child size.
            avatarSize = ScreenUtil.dp2px((float) radius);
            homeAttribute.recycle();
        }
    }

    public void setAvatars(List<? extends AvatarItem> items) {
        if (items == null) {
            return;
        }
        // The list replaces every child, and maxCount becomes its size, so the next add rolls the
        // row; an empty list sets maxCount to zero, and addAvatar then does nothing until
        // setMaxCount raises it.
        removeAllViews();
        int len = items.size();

        maxCount = len;
        for (int i = 0; i < len; i++) {
            ImageView imageView = (ImageView) inflater.inflate(R.layout.avatar, this, false);
            // Filling in reverse when lastComplete is false pairs with the reversed layout, so the
            // list's first item is leftmost in both modes.
            if (lastComplete) {
                AvatarImageLoader.load(context, items.get(i).getAvatarUrl(), items.get(i).getUserId(), imageView, showFrame, frameColor);
            } else {
                AvatarImageLoader.load(context, items.get(len - i - 1).getAvatarUrl(), items.get(len - i - 1).getUserId(), imageView, showFrame, frameColor);
            }
            addView(imageView);
        }
    }

    public void addAvatar(AvatarItem item) {
        addAvatarWithCallback(item, null);
    }

    public void addAvatarWithCallback(AvatarItem item, AvatarAnimationCallback callback) {
        // The callback is stored even when the add is rejected below, replacing any earlier one.
        animationCallback = callback;
        if (maxCount <= 0) {
            return;
        }
        if (TextUtils.isEmpty(item.getAvatarUrl())) {
            return;
        }
        // Cancelling a running animation fires its end listener, which removes its outgoing avatar
        // and clears offset before the children are counted.
        if (animator != null) {
            animator.cancel();
        }

        // Counted before the new avatar is added, so a roll happens only when the row was already
        // full.
        int childCount = getChildCount();
        ImageView imageView = (ImageView) inflater.inflate(R.layout.avatar, this, false);
        AvatarImageLoader.load(context, item.getAvatarUrl(), item.getUserId(), imageView, showFrame, frameColor);
        // Appending in lastComplete order and inserting at index 0 otherwise both put the new
        // avatar rightmost under onLayout.
        if (lastComplete) {
            addView(imageView);
        } else {
            addView(imageView, 0);
        }

        if (childCount >= maxCount) {
            if (showAnimation) {
                childCount = getChildCount();
                final View firstView;
                // The leftmost avatar is the one that fades out and is removed.
                if (lastComplete) {
                    firstView = getChildAt(0);
                } else {
                    firstView = getChildAt(childCount - 1);
                }
                // offset slides from zero to one overlap step, for example 26 px for a 52 px
                // avatar at ratio 0.5, so the row moves left by exactly one position over 1000 ms.
                int overlap = (int) (firstView.getMeasuredWidth() * overlapRatio);
                animator = ValueAnimator.ofInt(0, overlap);
                animator.setDuration(1000);
                animator.addUpdateListener(new AlphaUpdateListener(JalraNo.this, imageView, firstView));
                animator.addListener(new AvatarAnimatorListener(JalraNo.this));
                animator.start();
            } else {
                // Without animation the oldest avatar is dropped at once, and neither animation
                // callback is invoked.
                offset = 0;
                if (lastComplete) {
                    removeViewAt(0);
                } else {
                    removeViewAt(getChildCount() - 1);
                }
            }
        }
    }
}
