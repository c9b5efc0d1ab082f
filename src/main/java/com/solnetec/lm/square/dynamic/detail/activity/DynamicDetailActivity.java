/*
 * Detail screen for one post, built on DynamicDetailActivity2, which hosts a DynamicDetailFragment
 * created from the "activityId" extra. The activity is registered on the event bus between
 * onCreate and onDestroy. When a ReadBurnRequest arrives, it has the fragment reload its comment
 * list. Callers open the screen through launch, passing the post id. Most hooks from the base
 * class are left empty, and the activity creates no presenter.
 */
package com.solnetec.lm.square.dynamic.detail.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.permission.EventBusUtil;
import app.permission.StatusBarUtils;
import com.belrovio.base.BasePresenter;
import com.solnetec.lm.R;
import com.solnetec.lm.event.ReadBurnRequest;
import com.solnetec.lm.dynamic.detail.DynamicDetailActivity2;
import com.solnetec.lm.square.dynamic.detail.fragment.DynamicDetailFragment;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DynamicDetailActivity extends DynamicDetailActivity2{

    private DynamicDetailFragment fragment;
    @Override
    protected Fragment createDetailFragment() {
        // Uses -1 when the intent carries no "activityId" extra; the reference is kept so the
        // event handler can reach the fragment.
        fragment = DynamicDetailFragment.newInstance(getIntent().getIntExtra("activityId",-1));
        return fragment;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(ReadBurnRequest request) {
        //刷新
        if (fragment!=null){
            // loadNextPage reloads from page 0, so this refreshes the whole list.
            fragment.loadNextPage();
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // Sets a black status bar with light mode turned off, matching the fragment's black
        // content background.
        StatusBarUtils.setStatusBarColor(this,0xFF000000);
        StatusBarUtils.setStatusBarLightMode(this,false);
    }

    @Override
    protected void onContentReady() {
    }

    @Override
    public void setupToolbar() {

    }

    @Override
    public void initListeners() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_dynamic_detail;
    }

    @Override
    protected BasePresenter createPresenter() {
        // Returns no presenter; the fragment creates its own CommentDetailPresenter.
        return null;
    }

    @Override
    protected String getTitleText() {
        return "动态详情";
    }

    @Override
    protected boolean isSelfPost() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with unregisterSafely in onDestroy.
        EventBusUtil.registerSafely(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregisterSafely(this);
    }

    public static void launch(Context context, Integer id) {
        Intent intent = new Intent(context, DynamicDetailActivity.class);
        intent.putExtra("activityId", id);
        context.startActivity(intent);
    }
}
