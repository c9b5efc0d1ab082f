/*
 * Hosts one list fragment full-screen. The static start method puts an integer id into the
 * launching intent, initView reads it back and adds a WantGoUserListFragment built from it into
 * the frame layout, and the back image finishes the screen. The status bar is set to black with
 * light mode off once the base class's onCreate has run.
 */
package com.solnetec.lm.order.wantgolist.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belrovio.base.BaseMvpActivity;
import com.belrovio.base.BasePresenter;
import com.solnetec.lm.R;
import com.solnetec.lm.order.wantgolist.fragment.WantGoUserListFragment;

import app.permission.StatusBarUtils;

public class WantGoUserListActivity extends BaseMvpActivity {

    @BindView(R.id.want_go_user_list_fy)
    FrameLayout wantGoUserListFy;
    private int listId;


    public static void start(Context context,Integer id){
        Intent intent = new Intent(context,WantGoUserListActivity.class);
        intent.putExtra("id",id);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatusBarUtils.setStatusBarColor(this, Color.BLACK);
        StatusBarUtils.setStatusBarLightMode(this, false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_want_go_user_list;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initData() {

    }

    @Override
    public void bindView() {
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        // -1 is the fallback when the intent carries no "id" extra, and it is passed to the
        // fragment unchanged.
        listId = getIntent().getIntExtra("id",-1);
        // After the activity is re-created, the fragment manager restores the fragment already in
        // the container, so returning here keeps a second copy from being stacked on top.
        if (getSupportFragmentManager().findFragmentById(R.id.want_go_user_list_fy) != null) {
            return;
        }
        getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.want_go_user_list_fy, WantGoUserListFragment.newInstance(listId))
                .commit();
    }

    @Override
    public void initListener() {

    }

    /**
     * Bound through the view binding class; it closes the screen without setting a result.
     */
    @OnClick(R.id.back_image)
    public void finishThis() {
        finish();
    }
}
