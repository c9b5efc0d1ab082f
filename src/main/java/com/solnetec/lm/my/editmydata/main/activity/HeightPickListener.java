/*
 * Picker callback for height. options1 is an index into the activity's heightOptions list, and the
 * value found there is shown at once and saved as the "height" field in string form.
 */
package com.solnetec.lm.my.editmydata.main.activity;

import android.view.View;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

/**
 * Shows and saves the picked height (cm).
 */
class HeightPickListener implements OnOptionsSelectListener {
    final EditMyDataActivity activity;

    HeightPickListener(EditMyDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOptionsSelect(int options1, int options2, int options3, View v) {
        // options1 is an index, not a height. With a list starting 140, 141 and so on, options1 =
        // 30 gives 170.
        int height = activity.heightOptions.get(options1);
        activity.showHeight(height);
        activity.getPresenter().saveField(activity, "height", String.valueOf(height));
    }
}
