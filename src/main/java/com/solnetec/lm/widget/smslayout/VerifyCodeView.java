/*
 * Code-entry layout in which a hidden-cursor EditText takes the typed code. A VerifyCodeWatcher
 * copies each character into one of six TextViews and tells the listener whether the code is
 * complete.
 */
package com.solnetec.lm.widget.smslayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solnetec.lm.R;

/**
 * 自定义短信输入框
 */

public class VerifyCodeView extends RelativeLayout {
    TextView[] codeViews;
    EditText editText;
    /**
     * Static, so it is shared by every instance. The constructor fills slots 0 to 5 by id, and the
     * watcher indexes codeViews up to this length, so the two go together.
     */
    static int codeLength = 6;

    public String getEditContent() {
        return editContent;
    }

    /**
     * Latest text, copied by the watcher; null until the first text change.
     */
    String editContent;

    public void setInputCompleteListener(InputCompleteListener listener) {
        this.inputCompleteListener = listener;
    }

    /**
     * May be null, and the watcher checks before calling. Changes made before it is set are not
     * reported again.
     */
    InputCompleteListener inputCompleteListener;

    public VerifyCodeView(Context context) {
        this(context, null);
    }

    public VerifyCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void addTextWatcher() {
        editText.addTextChangedListener(new VerifyCodeWatcher(this));
    }

    public VerifyCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflates view_verify_code into this layout, so the cells and edit_text_view found below
        // are its children.
        View.inflate(context, R.layout.view_verify_code, this);
        codeViews = new TextView[codeLength];
        codeViews[0] = findViewById(R.id.tv_0);
        codeViews[1] = findViewById(R.id.tv_1);
        codeViews[2] = findViewById(R.id.tv_2);
        codeViews[3] = findViewById(R.id.tv_3);
        codeViews[4] = findViewById(R.id.tv_4);
        codeViews[5] = findViewById(R.id.tv_5);
        editText = findViewById(R.id.edit_text_view);
        //隐藏光标
        editText.setCursorVisible(false);
        // Registered last, because the watcher reads editText and codeViews.
        addTextWatcher();
    }

    public interface InputCompleteListener {
        public void onInputComplete();

        public void onInputIncomplete();
    }
}
