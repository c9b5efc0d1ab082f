/*
 * Picker callback for weight. options1 is an index into the activity's weightOptions list, and the
 * value there is passed to setWeight and saved as the "weight" field in string form.
 */
package com.solnetec.lm.my.editmydata.main.activity;

import android.view.View;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

/**
 * Shows and saves the picked weight (kg).
 */
class WeightPickListener implements OnOptionsSelectListener {
    final EditMyDataActivity activity;

    WeightPickListener(EditMyDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOptionsSelect(int options1, int options2, int options3, View v) {
        // options1 is an index, not a weight. With a list starting 40, 41 and so on, options1 = 20
        // gives 60.
        int weight = activity.weightOptions.get(options1);
        activity.setWeight(weight);
        activity.getPresenter().saveField(activity, "weight", String.valueOf(weight));
    }
}
