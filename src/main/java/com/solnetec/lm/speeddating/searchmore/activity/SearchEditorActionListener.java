/*
 * Turns the search key on the activity's text field into a location filter. Non-empty text is
 * trimmed and stored in the activity's filter, which is then posted while the screen closes.
 */
package com.solnetec.lm.speeddating.searchmore.activity;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import app.permission.EventBusUtil;

class SearchEditorActionListener implements TextView.OnEditorActionListener {
  final SearchMoreActivity activity;
  SearchEditorActionListener(SearchMoreActivity activity) {
    this.activity=activity;
  }

  @Override
  public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
      if (!TextUtils.isEmpty(activity.userIdEdit.getText().toString())) {
        activity.filter.setLocation(activity.userIdEdit.getText().toString().trim());
        EventBusUtil.postEvent(activity.filter);
        activity.onBackPressed();
      }
      // The search action is consumed even when the field is empty. Other actions return false so
      // default handling continues.
      return true;
    }
    return false;
  }
}
