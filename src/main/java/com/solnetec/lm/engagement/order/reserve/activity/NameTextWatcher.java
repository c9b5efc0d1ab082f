/*
 * Re-checks the submit button on every change to the name field by calling updateSubmitState from
 * onTextChanged. The other two callbacks do nothing.
 */
package com.solnetec.lm.engagement.order.reserve.activity;

import android.text.Editable;
import android.text.TextWatcher;

class NameTextWatcher implements TextWatcher {
  final OrderReserveActivity activity;

  NameTextWatcher(OrderReserveActivity activity) {
    this.activity = activity;
  }

  public void afterTextChanged(Editable s) {
  }

  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  public void onTextChanged(CharSequence s, int start, int before, int count) {
    activity.updateSubmitState();
  }
}
