/*
 * Debounced click handler for the country-picker row. Each accepted tap calls goChooseCountry,
 * which runs its own ClickFilter check before it opens ChooseCountryActivity for a result.
 */
package com.solnetec.lm.login.inputphone.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CountryClickListener extends DebouncingOnClickListener {
    final InputPhoneActivity_ViewBinding binding;
    final InputPhoneActivity activity;

    CountryClickListener(InputPhoneActivity_ViewBinding binding, InputPhoneActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        this.activity.goChooseCountry();
    }
}
