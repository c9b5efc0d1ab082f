/*
 * Text watcher on the phone field that, after every edit, limits its length according to the
 * currently chosen area code.
 */
package com.solnetec.lm.regist.login.activity;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;

class PhoneLengthWatcher implements TextWatcher {
    final LoginRegistActivity activity;

    PhoneLengthWatcher(LoginRegistActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        //根据选择区号判断手机号位数
        switch (this.activity.areaCode.substring(1, this.activity.areaCode.length())) {
            case "1":
                // setFilters replaces all of the field's input filters; a new limit applies to
                // later input and leaves longer existing text in place.
                this.activity.phoneEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
                return;
            case "44":
                this.activity.phoneEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
                return;
            case "61":
                this.activity.phoneEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(9)});
                return;
            case "86":
                this.activity.phoneEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
                return;
            default:
                this.activity.phoneEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});
                return;
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
