/*
 * Receives the string chosen in the address grid and posts it as a TextHolder when the activity's
 * type is 1, or as a TitleHolder for any other type. In both cases the activity finishes right
 * after posting, so the chosen value leaves the screen only through the EventBus event.
 */
package com.solnetec.lm.speeddating.location.activity;

import app.permission.EventBusUtil;

import com.solnetec.lm.address.adapter.AddressAdapter;
import com.solnetec.lm.event.TextHolder;
import com.solnetec.lm.event.TitleHolder;

class AddressSelectListener implements AddressAdapter.OnAddressSelectedListener {
    final LocationActivity activity;

    @Override
    public void onAddressSelected(String id) {
        LocationActivity activity = this.activity;
        if (activity.type == 1) {
            TextHolder textHolder = new TextHolder();
            textHolder.setText(id);
            EventBusUtil.postEvent(textHolder);
            this.activity.finish();
            return;
        }
        TitleHolder titleHolder = new TitleHolder();
        titleHolder.setTitle(id);
        EventBusUtil.postEvent(titleHolder);
        activity.finish();
    }

    AddressSelectListener(LocationActivity activity) {
        this.activity = activity;
    }
}
