package com.solnetec.lm.widget.smslayout;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Mirrors the hidden EditText into the code cells. After each change it stores the text on the
 * view and reports completion once the length reaches codeLength. It then fills each cell with its
 * character or clears it.
 */
class VerifyCodeWatcher implements TextWatcher {

    final VerifyCodeView view;

    /**
     * Constructs a new Watcher that mirrors the input into the code views.
     *
     * @param view The view whose input is watched.
     */
    VerifyCodeWatcher(VerifyCodeView view) {
        this.view = view;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Reads from view.editText rather than s; this is the same text, since the watcher is
        // attached to that field.
        view.editContent = view.editText.getText().toString();

        if (view.inputCompleteListener != null) {
            // Uses >= so longer text still counts as complete; only its first codeLength
            // characters reach the cells.
            if (view.editContent.length() >= VerifyCodeView.codeLength) {
                view.inputCompleteListener.onInputComplete();
            } else {
                view.inputCompleteListener.onInputIncomplete();
            }
        }
        //把遍历出来的字符填充到ui
        for (int i = 0; i < VerifyCodeView.codeLength; i++) {
            if (i < view.editContent.length()) {
                view.codeViews[i].setText(String.valueOf(view.editContent.charAt(i)));
            } else {
                view.codeViews[i].setText("");
            }
        }
    }
}
