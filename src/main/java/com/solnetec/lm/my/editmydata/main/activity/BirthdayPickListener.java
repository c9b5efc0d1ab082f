package com.solnetec.lm.my.editmydata.main.activity;

import android.view.View;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Saves the picked birth date as "yyyy/M/d", the form setDob and the stored "dob" use.
 */
class BirthdayPickListener implements OnTimeSelectListener {
    final EditMyDataActivity activity;

    BirthdayPickListener(EditMyDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTimeSelect(Date date, View v) {
        String dob = new SimpleDateFormat("yyyy/M/d", Locale.CHINA).format(date);
        activity.setDob(dob);
        activity.getPresenter().saveField(activity, "dob", dob);
    }
}
