package com.solnetec.lm.engagement.order.detail.activity;

import android.view.View;

class OrderDetailScrollListener implements View.OnScrollChangeListener{
    final OrderDetailActivity activity;
    OrderDetailScrollListener(OrderDetailActivity activity){
        this.activity = activity;
    }

    @Override
    public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // 以300像素的滚动距离为一次完整过渡计算比例
        // The ratio is not clamped: 150 px gives 0.5 and 600 px gives 2.0.
        activity.setTitleAlpha(scrollY / 300.0F);
    }
}
