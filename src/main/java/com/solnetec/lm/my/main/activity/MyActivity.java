/*
 * Hosts MyFragment in the my_fy container under a black status bar, and finishes when back_image
 * is clicked. It runs with no presenter, since createPresenter returns null, and its listener and
 * data hooks do nothing.
 */
package com.solnetec.lm.my.main.activity;

import android.graphics.Color;

import butterknife.ButterKnife;
import butterknife.OnClick;

import app.permission.StatusBarUtils;

import com.belrovio.base.BaseActivity;
import com.belrovio.base.BasePresenter;
import com.solnetec.lm.R;
import com.solnetec.lm.my.main.fragment.MyFragment;

public class MyActivity extends BaseActivity {


    private MyFragment myFragment;
    @Override
    public void initView() {
        StatusBarUtils.setStatusBarColor(this, Color.BLACK);
        StatusBarUtils.setLightStatusBar(this,false);
        // The cast assumes that whatever the manager holds in my_fy is a MyFragment.
        myFragment = (MyFragment) getSupportFragmentManager().findFragmentById(R.id.my_fy);
        if (myFragment == null) {
            myFragment = new MyFragment();
            // Adds a new MyFragment into R.id.my_fy unless one was already restored there.
            getSupportFragmentManager().beginTransaction().add(R.id.my_fy,myFragment).commit();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_layout;
    }

    @Override
    public void bindViews() {
        ButterKnife.bind(this);
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {

    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    /**
     * Bound through MyActivity_ViewBinding, which calls this on a debounced click.
     */
    @OnClick(R.id.back_image)
    public void finishThis(){
        finish();
    }
}
