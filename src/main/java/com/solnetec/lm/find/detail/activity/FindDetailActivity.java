/*
 * Opens the detail screen for one item. start packs the id under "activityId", and initView reads
 * it back, using -1 when the extra is absent, then hosts a FindDetailFragment built from it in the
 * find_detail_fy container. The activity keeps no presenter of its own, so all loading happens in
 * the fragment.
 */
package com.solnetec.lm.find.detail.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belrovio.base.BaseActivity;
import com.belrovio.base.BasePresenter;
import com.solnetec.lm.R;
import com.solnetec.lm.find.detail.fragment.FindDetailFragment;

import app.permission.StatusBarUtils;

/**
 * 发现详情
 */
public class FindDetailActivity extends BaseActivity {

    public static void start(Context context, Integer id){
        Intent intent = new Intent(context,FindDetailActivity.class);
        intent.putExtra("activityId",id);
        context.startActivity(intent);
    }

    @Override
    public void bindViews() {
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        StatusBarUtils.setStatusBarColor(this, Color.BLACK);
        StatusBarUtils.setDarkMode(this,false);
        int id = getIntent().getIntExtra("activityId",-1);
        getSupportFragmentManager().beginTransaction().add(R.id.find_detail_fy, FindDetailFragment.newInstance(id)).commit();
    }

    @Override
    protected BasePresenter createPresenter() {
        // Returning null leaves this activity without a presenter; the hosted fragment creates its
        // own.
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_find_detail;
    }

    /**
     * The back image and the finish view fall through to the same finish call, so either one
     * closes the screen.
     */
    @OnClick({R.id.back_image, R.id.finish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_image:
            case R.id.finish:
                finish();
                break;
        }
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {

    }
}
