/*
 * Opens a screen that lists the users of one engagement: start passes the id as the "id" extra,
 * and initView reads it back and hosts a WantGoUserListFragment built for that id in the
 * want_go_user_list_fy container. The activity loads nothing itself and has no presenter, and the
 * back image only finishes it.
 */
package com.solnetec.lm.engagement.order.wantgolist.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.permission.StatusBarUtils;

import com.belrovio.base.BaseActivity;
import com.belrovio.base.BasePresenter;
import com.solnetec.lm.R;
import com.solnetec.lm.engagement.order.wantgolist.fragment.WantGoUserListFragment;

public class WantGoUserListActivity extends BaseActivity {
    private int engagementId;
    /**
     * The id travels as the "id" extra, and initView reads it with getIntExtra, so a missing extra
     * becomes -1.
     */
    public static void start(Context context, Integer id){
        Intent intent=new Intent(context,WantGoUserListActivity.class);
        intent.putExtra("id",id);
        context.startActivity(intent);
    }

    @BindView(R.id.want_go_user_list_fy)
    FrameLayout wantGoUserListFy;
    @OnClick(R.id.back_image)
    public void finishThis(){
        finish();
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
        engagementId=getIntent().getIntExtra("id",-1);
        // After a configuration change the fragment manager restores the existing fragment into
        // this container, so this check keeps a second list fragment from being added on top of
        // it.
        if (getSupportFragmentManager().findFragmentById(R.id.want_go_user_list_fy) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.want_go_user_list_fy, WantGoUserListFragment.newInstance(engagementId))
            .commit();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_want_go_user_list;
    }

    @Override
    public void initData() {

    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Status bar colouring runs on every creation: black with light mode turned off, next to
        // the black content background the fragment sets.
        StatusBarUtils.setStatusBarColor(this, Color.BLACK);
        StatusBarUtils.setLightStatusBar(this,false);
    }
}
