/*
 * Drops a newline typed on its own by returning an empty replacement. Any other input, including
 * pasted text that has a newline among other characters, is accepted unchanged by returning null.
 */
package com.solnetec.lm.group.setting.child.activity;

import android.text.InputFilter;
import android.text.Spanned;

class NoNewlineFilter implements InputFilter {
    final GroupChildSettingActivity activity;
    NoNewlineFilter(GroupChildSettingActivity activity){
        this.activity = activity;
    }
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        if(source.toString().contentEquals("\n")){//拦截换行输入
            return "";
        }
        return null;
    }
}
