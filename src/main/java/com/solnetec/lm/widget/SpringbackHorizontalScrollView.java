/*
 * Scrolls one horizontal row of equal square RoundRectImageViews and damps scrolling, with up to
 * 200 px of over-scroll. setImagesCount builds the row and replaces any previous one. setImagePath
 * then loads one path into each view through ImageLoader. Because of this, setImagesCount must run
 * first, and the path list must hold at least as many entries as there are views. overScrollBy
 * scales each scroll step by DAMPING_FACTOR unless the step lands exactly on an edge.
 */
package com.solnetec.lm.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.belrovio.net.bean.PictureInfo;
import com.solnetec.lm.R;
import com.solnetec.lm.util.ImageLoader;

import java.util.List;

public class SpringbackHorizontalScrollView extends HorizontalScrollView {

    /**
     * Only the three-argument constructor sets this; the other constructors leave it 0.
     */
    private int itemSpace;
    /**
     * Field initializers run after super() in every constructor, so getResources is available
     * here.
     */
    private int itemSize = getResources().getDimensionPixelSize(R.dimen.dp_90);
    private List<PictureInfo> pictures;

    // 最大回弹距离
    private static final int MAX_OVER_SCROLL = 200;

    // 阻尼系数（控制拉动手感，0~1之间）
    private static final float DAMPING_FACTOR = 0.5f;

    public SpringbackHorizontalScrollView(Context context) {
        super(context);
    }

    public SpringbackHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SpringbackHorizontalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        itemSpace = getResources().getDimensionPixelSize(R.dimen.dp_5);
    }

    private void addImageViews(int count) {
        // HorizontalScrollView accepts one direct child, so the old row is removed before the new
        // one is added.
        if (getChildCount() > 0) {
            removeAllViews();
        }
        LinearLayout linearLayout = new LinearLayout(getContext());
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemSize));
        for (int i = 0; i < count; i++) {
            RoundRectImageView roundRectImageView = new RoundRectImageView(getContext());
            // A freshly created view has no layout params yet, so this is null and the branch
            // below supplies LinearLayout params.
            ViewGroup.LayoutParams layoutParams = roundRectImageView.getLayoutParams();
            // 新建的View尚无布局参数
            if (layoutParams == null) {
                layoutParams = new LinearLayout.LayoutParams(itemSize, itemSize);
            }
            layoutParams.height = layoutParams.width = itemSize;
            roundRectImageView.setLayoutParams(layoutParams);
            // The value is in dp; RoundRectImageView converts it to pixels.
            roundRectImageView.setCorner(10);
            roundRectImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            linearLayout.addView(roundRectImageView);
        }
        addView(linearLayout);
    }

    private void relayoutFirstChild() {
        int width = getChildAt(0).getMeasuredWidth();
        int height = getChildAt(0).getMeasuredHeight();
        getChildAt(0).layout(0, 0, width, height);
    }

    private int getItemSpace() {
        return itemSpace;
    }

    private void layoutItems() {
        LinearLayout linearLayout = (LinearLayout) getChildAt(0);
        int space = getItemSpace();
        for (int i = 0; i < linearLayout.getChildCount(); i++) {
            View child = getChildAt(i);
            child.layout((itemSize + space) * i, 0, (itemSize + space) * i, itemSize + 0);
        }
    }

    @Override
    protected boolean overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX, int scrollRangeY, int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent) {
        // 滚动后恰好到达边界（scrollX=0或=scrollRangeX）时不应用阻尼
        if (scrollX + deltaX != 0 && scrollX - scrollRangeX + deltaX != 0) {
            deltaX = (int) (deltaX * DAMPING_FACTOR);
        }
        // 调用父类方法，使用自定义的 maxOverScrollX
        return super.overScrollBy(deltaX, deltaY, scrollX, scrollY, scrollRangeX, scrollRangeY, MAX_OVER_SCROLL, maxOverScrollY, isTouchEvent);
    }

    public void setImagePath(List<String> paths) {
        // Assumes the row built by setImagesCount is the first child; without it getChildAt(0) is
        // null.
        LinearLayout linearLayout = ((LinearLayout) getChildAt(0));
        for (int i = 0; i < linearLayout.getChildCount(); i++) {
            RoundRectImageView riv = ((RoundRectImageView) linearLayout.getChildAt(i));
            // paths.get(i) throws IndexOutOfBoundsException when the list is shorter than the
            // number of views, and extra paths are ignored.
            ImageLoader.loadImageDirect(getContext(), paths.get(i), riv);
        }
    }

    public void setImagesCount(int size) {
        addImageViews(size);
    }
}
