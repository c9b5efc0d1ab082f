/*
 * Routes onSafeClick to showNumberDialog(0) on the activity given at construction; only this
 * argument differs from TypeOne and TypeTwo.
 */
package com.solnetec.lm.my.editmydata.main.activity;

import android.view.View;

import app.ui.SafeClickListener;

class TypeZeroClickListener extends SafeClickListener {
    TypeZeroClickListener(EditMyDataActivity context){
        activity = context;
    }
    final EditMyDataActivity activity;
    @Override
    public void onSafeClick(View v) {
        activity.showNumberDialog(0);
    }
}
