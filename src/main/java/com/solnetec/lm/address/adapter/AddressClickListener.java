/*
 * Click handler for one address row. On click, it reads the entry at its stored position from the
 * adapter and hands it to the adapter's listener. That listener must be set before any click.
 */
package com.solnetec.lm.address.adapter;

import android.view.View;

import app.ui.SafeClickListener;

class AddressClickListener extends SafeClickListener {
    final AddressAdapter adapter;
    final int position;

    AddressClickListener(AddressAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onSafeClick(View v) {
        // Entries before position 40 are domestic and get the country prefix
        if (position < 40) {
            adapter.listener.onAddressSelected("中国-" + adapter.addresses.get(position));
        } else {
            // Position 40 and later belong to the overseas section, so the entry is passed
            // unchanged.
            adapter.listener.onAddressSelected(adapter.addresses.get(position));
        }
    }
}
