/*
 * Checks the phone number again on each text change, using a length rule chosen by the activity's
 * current dialing code, and stores the result in the activity's shared fields. The code without
 * its first character selects both a maximum length filter and the valid length. The watcher then
 * sets phoneValid, switches the next button image and copies the field text into phoneNumber. Only
 * onTextChanged does any work.
 */
package com.solnetec.lm.login.inputphone.activity;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;

import com.solnetec.lm.R;

class PhoneTextWatcher implements TextWatcher {
    final InputPhoneActivity activity;

    PhoneTextWatcher(InputPhoneActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Removes the leading character, so "+44" becomes "44".
        String number = this.activity.countryCode.substring(1, this.activity.countryCode.length());

        switch (number) {
            case "1":
                // Code 1: input is capped at 10 characters and is valid only at exactly 10. A new
                // filter limits only later input and does not trim text already in the field.
                this.activity.phoneEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
                if (s.length() == 10) {
                    this.activity.phoneValid = true;
                    this.activity.loginNext.setImageResource(R.drawable.login_can_next);
                } else {
                    this.activity.phoneValid = false;
                    this.activity.loginNext.setImageResource(R.drawable.login_next_icon);
                }
                break;
            // Code 86: input is capped at 11 characters and is valid only at exactly 11.
            case "86":
                this.activity.phoneEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
                if (s.length() == 11) {
                    this.activity.phoneValid = true;
                    this.activity.loginNext.setImageResource(R.drawable.login_can_next);
                } else {
                    this.activity.phoneValid = false;
                    this.activity.loginNext.setImageResource(R.drawable.login_next_icon);
                }
                break;
            // Code 44 uses the same 10-character rule as code 1.
            case "44":
                this.activity.phoneEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
                if (s.length() == 10) {
                    this.activity.phoneValid = true;
                    this.activity.loginNext.setImageResource(R.drawable.login_can_next);
                } else {
                    this.activity.phoneValid = false;
                    this.activity.loginNext.setImageResource(R.drawable.login_next_icon);
                }
                break;
            // Code 61: input is capped at 9 characters and is valid only at exactly 9.
            case "61":
                this.activity.phoneEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(9)});
                if (s.length() == 9) {
                    this.activity.phoneValid = true;
                    this.activity.loginNext.setImageResource(R.drawable.login_can_next);
                } else {
                    this.activity.phoneValid = false;
                    this.activity.loginNext.setImageResource(R.drawable.login_next_icon);
                }
                break;
            // Any other code: up to 50 characters are allowed, and the number is valid from 7
            // characters up. For example, 6 digits keeps the button off and 7 turns it on.
            default:
                this.activity.phoneEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});
                if (s.length() > 6) {
                    this.activity.phoneValid = true;
                    this.activity.loginNext.setImageResource(R.drawable.login_can_next);
                } else {
                    this.activity.phoneValid = false;
                    this.activity.loginNext.setImageResource(R.drawable.login_next_icon);
                }
                break;
        }

        // Reads the field's text, which already holds the changed text that s holds. The next
        // click sends this value.
        this.activity.phoneNumber = this.activity.phoneEdit.getText().toString();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
