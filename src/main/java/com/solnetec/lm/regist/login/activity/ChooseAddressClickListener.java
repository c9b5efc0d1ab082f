/*
 * Relays clicks on the area-code row choose_address_ly to the activity, as attached by the view
 * binding.
 */
package com.solnetec.lm.regist.login.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChooseAddressClickListener extends DebouncingOnClickListener {
    final LoginRegistActivity_ViewBinding binding;
    final LoginRegistActivity activity;

    ChooseAddressClickListener(LoginRegistActivity_ViewBinding binding, LoginRegistActivity target) {
        this.binding = binding;
        this.activity = target;
    }

    @Override
    public void doClick(View p0) {
        // The view's id leads onViewClicked to open ChooseCountryActivity with request code 111.
        this.activity.onViewClicked(p0);
    }
}
