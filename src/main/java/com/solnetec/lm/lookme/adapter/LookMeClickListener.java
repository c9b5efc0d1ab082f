/*
 * Opens PersonalDetailsActivity for the tapped visitor's lmId, started from the clicked view's
 * context; each bind creates one listener for its row's item.
 */
package com.solnetec.lm.lookme.adapter;

import android.view.View;

import com.belrovio.net.bean.LookMeChildBean;
import com.solnetec.lm.personaldetails.main.activity.PersonalDetailsActivity;

class LookMeClickListener implements View.OnClickListener {
    final LookMeAdapter adapter;
    final LookMeChildBean item;

    LookMeClickListener(LookMeAdapter adapter, LookMeChildBean item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        PersonalDetailsActivity.start(v.getContext(), item.getLmId());
    }
}
