// Stand-in for Android-PickerView (com.bigkoo.pickerview), which no registry here serves.
// The indexes chosen in the option wheels when the user confirms (a one-wheel picker gives 0, 0
// for the second and third).
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
