package com.solnetec.lm.house.adapter;

import android.view.View;

import app.ui.SafeClickListener;

import com.amap.api.services.geocoder.GeocodeAddress;

/**
 * Per-row handler. When SafeClickListener invokes onSafeClick, it passes its GeocodeAddress to the
 * adapter's listener as set at that moment.
 */
class AddressClickListener extends SafeClickListener {
    final GeocodeAddress address;
    final AddressAdapter adapter;

    AddressClickListener(AddressAdapter a, GeocodeAddress ad) { adapter = a; address = ad; }

    @Override public void onSafeClick(View view) { adapter.listener.onAddressClick(address); }
}
