/*
 * Calls showNumberDialog(1) on the activity when the SafeClickListener base delivers a click; the
 * sibling listeners pass 0 and 2.
 */
package com.solnetec.lm.my.editmydata.main.activity;

import android.view.View;

import app.ui.SafeClickListener;

class TypeOneClickListener extends SafeClickListener {
    TypeOneClickListener(EditMyDataActivity context){
        activity = context;
    }
    final EditMyDataActivity activity;
    @Override
    public void onSafeClick(View v) {
        activity.showNumberDialog(1);
    }
}
