/*
 * Keeps the comment dialog's character counter in step with its input field by rewriting the
 * counter text after every edit.
 */
package com.solnetec.lm.square.dynamic.comment.fragment;

import android.text.Editable;
import android.text.TextWatcher;

class CommentLengthWatcher implements TextWatcher {

    final DynamicDialogInputFragment fragment;

    CommentLengthWatcher(DynamicDialogInputFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Uses the length of the whole current text, so pasting 5 characters into 10 shows
        // "15/140"; it only reports the length and does not limit input.
        fragment.countView.setText("字数 " + s.length() + "/140");
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

}
