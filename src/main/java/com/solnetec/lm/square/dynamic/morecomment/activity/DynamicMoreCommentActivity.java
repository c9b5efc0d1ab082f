/*
 * Opens a screen for one comment and its replies. It reuses DynamicDetailActivity2 and its detail
 * layout, with a DynamicMoreCommentFragment as the content. start puts the comment into the intent
 * under "bean", and createDetailFragment reads it back for the fragment.
 */
package com.solnetec.lm.square.dynamic.morecomment.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;

import androidx.fragment.app.Fragment;

import app.permission.StatusBarUtils;

import com.belrovio.base.BasePresenter;
import com.belrovio.net.bean.FindCommentBean;
import com.solnetec.lm.R;
import com.solnetec.lm.dynamic.detail.DynamicDetailActivity2;
import com.solnetec.lm.square.dynamic.morecomment.fragment.DynamicMoreCommentFragment;

public class DynamicMoreCommentActivity extends DynamicDetailActivity2 {


    private FindCommentBean bean;

    public static void start(Context context, FindCommentBean bean) {
        Intent intent = new Intent(context, DynamicMoreCommentActivity.class);
        // The putExtra overload stores the bean as Serializable, and createDetailFragment casts it
        // back to FindCommentBean.
        intent.putExtra("bean", bean);
        context.startActivity(intent);
    }

    @Override
    protected Fragment createDetailFragment() {
        // Also kept in a field on the activity.
        bean = (FindCommentBean) getIntent().getSerializableExtra("bean");
        return DynamicMoreCommentFragment.newInstance(bean);
    }

    @Override
    protected String getTitleText() {
        return "更多评论";
    }

    @Override
    public void initView() {
        // The status bar is painted black and light-status-bar mode is turned off to match.
        StatusBarUtils.setStatusBarColor(this, Color.BLACK);
        StatusBarUtils.setLightStatusBar(this, false);
    }

    @Override
    public void initOther() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_dynamic_detail;
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter here; the fragment creates its own MoreCommentPresenter.
        return null;
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {

    }

    @Override
    protected boolean isSelfPost() {
        return true;
    }

    @Override
    protected void onContentReady() {

    }
}
