/*
 * Keeps the choose-house screen in step with the search box on each edit. It toggles the clear
 * icon, the search button and the my-location row, empties the address list when the box is
 * cleared, and starts a geocode lookup once the text is long enough. It reads and writes the
 * activity's package-visible fields directly.
 */
package com.solnetec.lm.my.editmydata.house.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import app.permission.UserPrefs;

import com.amap.api.services.geocoder.GeocodeQuery;

class SearchTextWatcher implements TextWatcher {
  final ChooseHouseActivity activity;

  SearchTextWatcher(ChooseHouseActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    activity.chooseHouseSearchClear.setVisibility(s.length() == 0 ? View.GONE : View.VISIBLE);
    // On an empty box the my-location row only comes back when a city is saved. With no city it
    // stays hidden whatever is typed.
    if (!TextUtils.isEmpty(UserPrefs.getString2("city", ""))) {
      activity.myLocationLy.setVisibility(s.length() == 0 ? View.VISIBLE : View.GONE);
    } else {
      activity.myLocationLy.setVisibility(View.GONE);
    }
    if (s.length() == 0) {
      activity.adapter.setAddresses(null);
      activity.adapter.notifyDataSetChanged();
    }
    activity.chooseHouseSearchButton.setVisibility(s.length() == 0 ? View.GONE : View.VISIBLE);
    // search automatically once at least two characters are entered
    if (s.length() >= 2) {
      // For example, typing "a" shows the clear icon and search button but sends nothing. A second
      // character sends a query, and every later edit sends another.
      GeocodeQuery query = new GeocodeQuery(activity.chooseHouseSearch.getText().toString(), null);
      activity.geocodeSearch.getFromLocationNameAsyn(query);
    }
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int before, int count) {

  }

  @Override
  public void afterTextChanged(Editable s) {

  }
}
