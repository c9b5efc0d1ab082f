/*
 * Draws an emoji image inline in text at a fixed height, from either a drawable resource or a
 * bitmap. getDrawable sizes the single stored drawable, keeping its aspect ratio and offsetting
 * its bounds to center it within containerHeight. draw fetches that sized drawable through a
 * weak-reference cache, then translates the canvas onto the line.
 */
package app.emoji;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.style.DynamicDrawableSpan;

import java.lang.ref.WeakReference;

/**
 * 按固定尺寸绘制表情图片的 span
 */
public class EmojiDrawableSpan extends DynamicDrawableSpan {

    private final Context context;
    private final int containerHeight;
    private Drawable drawable;
    private final int initialSize;
    private int width;
    private int height;
    private int verticalOffset;
    private WeakReference<Drawable> drawableRef;

    public EmojiDrawableSpan(Context context, int resourceId, int initialSize, int verticalAlignment, int containerHeight) {
        super(verticalAlignment);
        this.context = context;
        this.drawable = this.context.getResources().getDrawable(resourceId);
        this.initialSize = initialSize;
        this.height = initialSize;
        this.width = initialSize;
        this.containerHeight = containerHeight;
    }

    public EmojiDrawableSpan(Context context, Bitmap b, int initialSize, int verticalAlignment, int containerHeight) {
        super(verticalAlignment);
        this.context = context;
        this.drawable = new BitmapDrawable(context.getResources(), b);
        this.initialSize = initialSize;
        this.height = initialSize;
        this.width = initialSize;
        this.containerHeight = containerHeight;
    }

    private Drawable getCachedDrawable() {
        WeakReference<Drawable> wr = drawableRef;
        Drawable d = null;

        // getDrawable reruns only when nothing is cached yet or the weak reference was cleared.
        if (wr == null || wr.get() == null) {
            d = getDrawable();
            drawableRef = new WeakReference<>(d);
        }
        return drawableRef.get();
    }


    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable b = getCachedDrawable();
        canvas.save();
        int transY = bottom - b.getBounds().bottom;
        if (mVerticalAlignment == ALIGN_BASELINE) {
            // Centers the image in the line; verticalOffset is subtracted because the bounds
            // already start at that offset. Example: top 0, bottom 60, height 40, offset 10 gives
            // 30 - 20 - 10 = 0, so the image spans 10 to 50.
            transY = top + (bottom - top) / 2 - (b.getBounds().bottom - b.getBounds().top) / 2 - verticalOffset;
        }
        canvas.translate(x, transY);
        b.draw(canvas);
        canvas.restore();
    }

    @Override
    public Drawable getDrawable() {
        this.height = this.initialSize;
        // Width keeps the image's aspect ratio: size 40 with a 64 by 32 intrinsic image gives
        // width 80.
        this.width = this.height * drawable.getIntrinsicWidth() / drawable.getIntrinsicHeight();

        this.verticalOffset = (containerHeight - height) / 2;
        drawable.setBounds(0, verticalOffset, width, verticalOffset + height);
        return drawable;
    }

}
