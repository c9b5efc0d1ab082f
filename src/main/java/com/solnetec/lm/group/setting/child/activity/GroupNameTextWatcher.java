/*
 * Keeps the group-name counter in step with the text: on every change it writes the current length
 * over the 15-character limit, so typing "abc" shows 3/15. The other two callbacks do nothing.
 */
package com.solnetec.lm.group.setting.child.activity;

import android.text.Editable;
import android.text.TextWatcher;

class GroupNameTextWatcher implements TextWatcher {
    final GroupChildSettingActivity activity;

    GroupNameTextWatcher(GroupChildSettingActivity activity){
        this.activity = activity;
    }
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        activity.groupNameEditNum.setText(s.length()+"/15");
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
