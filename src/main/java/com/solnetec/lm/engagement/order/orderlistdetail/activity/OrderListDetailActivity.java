/*
 * Hosts one order-list fragment full-screen under a title bar. start() puts the customization type
 * into the launching Intent. initView reads it back (default -1), hands it to
 * OrderListDetailFragment.newInstance and picks the title from it. The activity has no presenter
 * of its own, and the back image just finishes it.
 */
package com.solnetec.lm.engagement.order.orderlistdetail.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.permission.StatusBarUtils;

import com.belrovio.base.BaseActivity;
import com.belrovio.base.BasePresenter;
import com.solnetec.lm.R;
import com.solnetec.lm.engagement.order.orderlistdetail.fragment.OrderListDetailFragment;

public class OrderListDetailActivity extends BaseActivity {


    @BindView(R.id.title)
    TextView title;

    public static void start(Context context, int customizationType){
        Intent intent = new Intent(context,OrderListDetailActivity.class);
        intent.putExtra("type",customizationType);
        context.startActivity(intent);
    }

    @Override
    public void bindViews() {
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        StatusBarUtils.setColor(this,0xff000000);
        StatusBarUtils.setLightMode(this,false);
        // The default is -1 when the extra is missing. That value falls to the final else branch
        // below and is passed on to the fragment unchanged.
        int type = getIntent().getIntExtra("type",-1);
        OrderListDetailFragment fragment = OrderListDetailFragment.newInstance(type);
        getSupportFragmentManager().beginTransaction()
                .add(R.id.order_list_detail_fl,fragment)
                .commit();
        // Types 1 to 4 each get their own title; any other value, including 5 and -1, shows
        // Lifestyle.
        if (type == 1){
            title.setText("官方活动");
        }else if (type == 2){
            title.setText("约会推荐");
        }else if (type == 3){
            title.setText("订制出行");
        }else if (type == 4){
            title.setText("目的地");
        }else {
            title.setText("Lifestyle");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bourn;
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is created here; list loading goes through the fragment's own
        // OrderListPresenter.
        return null;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    @OnClick(R.id.back_image)
    public void finishThis(){
        finish();
    }
}
