/*
 * Turns a country tapped in CountryAdapter into the activity's result. The area code is stored
 * under "areaNumber" and the value of getChinese under "areaName". These are the keys
 * InputPhoneActivity reads in onActivityResult. The picker then finishes with RESULT_OK.
 */
package com.solnetec.lm.login.choosecountry.activity;

import android.app.Activity;
import android.content.Intent;

import com.belrovio.net.bean.ChooseCountryBean;
import com.solnetec.lm.choosecountry.CountryAdapter;

class CountryItemClickListener implements CountryAdapter.OnCountrySelectedListener {
    final ChooseCountryActivity activity;

    CountryItemClickListener(ChooseCountryActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onCountrySelected(ChooseCountryBean.ListBean bean) {
        Intent intent = new Intent();
        intent.putExtra("areaNumber", bean.getAreaCode());
        intent.putExtra("areaName", bean.getChinese());
        this.activity.setResult(Activity.RESULT_OK, intent);
        this.activity.finish();
    }
}
