/*
 * Updates the group notice counter on each edit, writing the text length over 200, so a
 * 120-character notice shows 120/200. Only onTextChanged acts; the other callbacks are empty.
 */
package com.solnetec.lm.group.setting.child.activity;

import android.text.Editable;
import android.text.TextWatcher;

class GroupNoticeTextWatcher implements TextWatcher {
    final GroupChildSettingActivity activity;

    GroupNoticeTextWatcher(GroupChildSettingActivity activity){
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        activity.groupNoticeEditNum.setText(s.length()+"/200");
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
