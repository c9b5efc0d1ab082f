/*
 * Opens the profile screen for the bound row's lmId from the clicked view's context. The work sits
 * in onSafeClick, so the SafeClickListener base decides when a click reaches it.
 */
package com.solnetec.lm.mylook.adapter;

import android.view.View;

import app.ui.SafeClickListener;

import com.belrovio.net.bean.LookMeChildBean;
import com.solnetec.lm.personaldetails.main.activity.PersonalDetailsActivity;

class MyLookClickListener extends SafeClickListener {
    final MyLookAdapter adapter;
    final LookMeChildBean item;

    MyLookClickListener(MyLookAdapter adapter, LookMeChildBean item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onSafeClick(View v) {
        PersonalDetailsActivity.start(v.getContext(),item.getLmId());
    }
}
