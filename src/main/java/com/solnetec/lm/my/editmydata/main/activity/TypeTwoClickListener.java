/*
 * On each click delivered through onSafeClick, asks the activity to showNumberDialog with 2;
 * TypeZero and TypeOne pass 0 and 1.
 */
package com.solnetec.lm.my.editmydata.main.activity;

import android.view.View;

import app.ui.SafeClickListener;

class TypeTwoClickListener extends SafeClickListener {
    TypeTwoClickListener(EditMyDataActivity context){
        activity = context;
    }
    final EditMyDataActivity activity;
    @Override
    public void onSafeClick(View v) {
        activity.showNumberDialog(2);
    }
}
