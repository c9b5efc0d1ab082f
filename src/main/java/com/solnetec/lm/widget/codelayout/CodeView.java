/*
 * Shows a fixed-length code as a row of digit cells backed by one EditText whose cursor is hidden.
 * Typing goes into the EditText, and a CodeTextWatcher attached at construction copies each
 * character into its cell and reports whether the code is full. The inflated layout must supply
 * the four cell ids and the edit text id.
 */
package com.solnetec.lm.widget.codelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.solnetec.lm.R;
import com.solnetec.lm.widget.AutoFitTextView;

public class CodeView extends RelativeLayout {
    /**
     * Static, so it is shared by all instances; the constructor fills exactly four cells, so a
     * larger value leaves null cells that the watcher would dereference.
     */
    static int codeLength = 4;

    EditText editText;
    AutoFitTextView[] digitViews;

    /**
     * Null until the first text change, so getEditContent can return null before any input.
     */
    String editContent;
    InputCompleteListener inputCompleteListener;

    public String getEditContent() {
        return editContent;
    }

    public void setInputCompleteListener(InputCompleteListener listener) {
        this.inputCompleteListener = listener;
    }

    public CodeView(Context context) {
        this(context, null);
    }

    public CodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View.inflate(context, R.layout.view_code, this);

        digitViews = new AutoFitTextView[codeLength];
        digitViews[0] = findViewById(R.id.tv_0);
        digitViews[1] = findViewById(R.id.tv_1);
        digitViews[2] = findViewById(R.id.tv_2);
        digitViews[3] = findViewById(R.id.tv_3);

        editText = findViewById(R.id.edit_text_view);
        // The cells act as the visible display, so the EditText's own cursor is hidden.
        editText.setCursorVisible(false);
        bindTextWatcher();
    }

    private void bindTextWatcher() {
        editText.addTextChangedListener(new CodeTextWatcher(this));
    }

    public interface InputCompleteListener {
        void onComplete();

        void onIncomplete();
    }
}
