/*
 * Confirm listener for the reservation-success dialog. Confirming runs the activity's
 * onBackPressed, which leaves the screen and posts an EmptyModel event.
 */
package com.solnetec.lm.engagement.order.reserve.activity;

import com.solnetec.lm.widget.dialog.ActionDialog;

class BackDialogListener implements ActionDialog.OnConfirmListener {
  final OrderReserveActivity activity;

  BackDialogListener(OrderReserveActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onBackConfirmed() {
    activity.onBackPressed();
  }
}
