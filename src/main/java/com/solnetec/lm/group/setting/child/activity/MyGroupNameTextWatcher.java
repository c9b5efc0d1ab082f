/*
 * Updates the in-group nickname counter on each edit, writing the current length over the
 * 8-character limit, so a 5-character nickname reads 5/8. Only onTextChanged does anything.
 */
package com.solnetec.lm.group.setting.child.activity;

import android.text.Editable;
import android.text.TextWatcher;

class MyGroupNameTextWatcher implements TextWatcher {
    final GroupChildSettingActivity activity;

    MyGroupNameTextWatcher(GroupChildSettingActivity activity){
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        activity.myGroupNameEditNum.setText(s.length()+"/8");
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
