/*
 * Keeps the counter under the complaint field in step with its text, writing the current length
 * over 400 on each change; the other two callbacks do nothing.
 */
package com.solnetec.lm.complaint.activity;

import android.text.Editable;
import android.text.TextWatcher;

class ComplaintEditWatcher implements TextWatcher{

    final ComplaintActivity activity;

    ComplaintEditWatcher(ComplaintActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        activity.complaintEditNum.setText(s.length()+"/400");
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
