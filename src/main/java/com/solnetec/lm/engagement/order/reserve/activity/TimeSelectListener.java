/*
 * Writes the picked date into the activity's date label in the year | month | day form, formatting
 * each part with DateUtil. A null date leaves the label unchanged. submitReserve later reads this
 * label when it builds the request.
 */
package com.solnetec.lm.engagement.order.reserve.activity;

import android.view.View;

import app.permission.DateUtil;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Date;

class TimeSelectListener implements OnTimeSelectListener {
  final OrderReserveActivity activity;

  TimeSelectListener(OrderReserveActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onTimeSelect(Date date, View v) {
    if(date != null){
      activity.orderReserveTime.setText(DateUtil.formatYear(date.getTime()) + " | " +
              DateUtil.formatMonth(date.getTime()) + " | " +
              DateUtil.formatDay(date.getTime()));
    }
  }
}
