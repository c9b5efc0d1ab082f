/*
 * Row click handler that passes the bean it was created with to the adapter's listener, which is
 * looked up when the click arrives rather than when the handler is built.
 */
package com.solnetec.lm.choosecountry;

import android.view.View;

import app.ui.SafeClickListener;

import com.belrovio.net.bean.ChooseCountryBean;

class CountryItemClickListener extends SafeClickListener {
  final CountryAdapter adapter;

  final ChooseCountryBean.ListBean bean;

  CountryItemClickListener(CountryAdapter adapter,
      ChooseCountryBean.ListBean bean) {
    this.adapter = adapter;
    this.bean = bean;
  }

  @Override
  public void onSafeClick(View view) {
     this.adapter.listener.onCountrySelected(bean);

  }
}
