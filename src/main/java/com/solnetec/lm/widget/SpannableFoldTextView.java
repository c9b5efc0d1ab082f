package com.solnetec.lm.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text of a feed row, folded to MAX_LINES lines until tapped. With setParentClick(true) a tap on
 * the text is passed to the row (the nearest ancestor with a click listener) instead, so the row
 * opens its detail.
 */
public class SpannableFoldTextView extends AppCompatTextView implements View.OnClickListener {

    public static final int MAX_LINES = 4;

    private boolean parentClick;
    private boolean expanded;

    public SpannableFoldTextView(Context context) {
        this(context, null);
    }

    public SpannableFoldTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMaxLines(MAX_LINES);
        setOnClickListener(this);
    }

    public void setParentClick(boolean parentClick) {
        this.parentClick = parentClick;
    }

    @Override
    public void onClick(View v) {
        if (parentClick) {
            // The nearest ancestor with a click listener is the row.
            android.view.ViewParent parent = getParent();
            while (parent instanceof View && !((View) parent).hasOnClickListeners()) {
                parent = parent.getParent();
            }
            if (parent instanceof View) {
                ((View) parent).performClick();
            }
            return;
        }
        expanded = !expanded;
        setMaxLines(expanded ? Integer.MAX_VALUE : MAX_LINES);
    }
}
