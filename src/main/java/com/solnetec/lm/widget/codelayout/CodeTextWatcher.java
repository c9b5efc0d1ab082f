/*
 * Mirrors the text of a CodeView's hidden input into its digit cells after each edit. It also
 * tells the view's InputCompleteListener whether the code is full, writing straight into the
 * view's package-private fields.
 */
package com.solnetec.lm.widget.codelayout;

import android.text.Editable;
import android.text.TextWatcher;

class CodeTextWatcher implements TextWatcher {
    final CodeView codeView;

    CodeTextWatcher(CodeView codeView) {
        this.codeView = codeView;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Cached on the view so getEditContent returns the latest text; the listener below is
        // called on every edit, not only when the length crosses codeLength.
        codeView.editContent = codeView.editText.getText().toString();
        if (null != codeView.inputCompleteListener) {
            if (codeView.editContent.length() >= CodeView.codeLength) {
                codeView.inputCompleteListener.onComplete();
            } else {
                codeView.inputCompleteListener.onIncomplete();
            }
        }

        // Cells beyond the text length are cleared, so deletions blank them; e.g. "12" fills cells
        // 0 and 1 and empties 2 and 3, and characters past codeLength are never shown.
        for (int i = 0; i < CodeView.codeLength; i++) {
            if (i < codeView.editContent.length()) {
                codeView.digitViews[i].setText(
                        String.valueOf(codeView.editContent.charAt(i)));
            } else {
                codeView.digitViews[i].setText("");
            }
        }
    }
}
