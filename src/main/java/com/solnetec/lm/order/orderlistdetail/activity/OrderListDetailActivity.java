/*
 * Shows one order list category on its own screen. start passes an integer type as an intent
 * extra, and initView reads it back, adds an OrderListDetailFragment for that type into the
 * container, and sets the title from it. The status bar is painted black with light mode off, and
 * the back image closes the screen.
 */
package com.solnetec.lm.order.orderlistdetail.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belrovio.base.BaseAppActivity;
import com.belrovio.base.CommonPresenter;
import com.solnetec.lm.R;
import com.solnetec.lm.order.orderlistdetail.fragment.OrderListDetailFragment;

import app.permission.StatusBarUtils;

public class OrderListDetailActivity extends BaseAppActivity {

    @BindView(R.id.title)
    TextView title;

    public static void start(Context context, int type) {
        Intent intent = new Intent(context, OrderListDetailActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public void initParams() {
    }

    @Override
    public void bindViews() {
        ButterKnife.bind(this);
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initView() {
        StatusBarUtils.setColor(this, Color.BLACK);
        StatusBarUtils.setLightMode(OrderListDetailActivity.this, false);
        // -1 when started without the extra; that value, like any other outside 1 to 4, still goes
        // to the fragment and gets the Lifestyle title.
        int type = getIntent().getIntExtra("type", -1);
        // a fragment restored after the activity was recreated stays; no second one is added
        if (getSupportFragmentManager().findFragmentById(R.id.order_list_detail_fl) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.order_list_detail_fl, OrderListDetailFragment.newInstance(type)).commit();
        }
        // Types 1 to 4 each map to a fixed title text.
        if (type == 1) {
            title.setText("官方活动");
        } else if (type == 2) {
            title.setText("约会推荐");
        } else if (type == 3) {
            title.setText("订制出行");
        } else if (type == 4) {
            title.setText("目的地");
        } else {
            title.setText("Lifestyle");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bourn;
    }

    @Override
    protected CommonPresenter createPresenter() {
        return null;
    }

    @OnClick(R.id.back_image)
    public void finishThis() {
        finish();
    }
}
