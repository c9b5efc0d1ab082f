/*
 * Shows one comment with all its replies inside DynamicDetailActivity2's frame. start puts the
 * FindCommentBean in the intent, and createDetailFragment passes that bean to
 * OfficialDynamicMoreCommentFragment. The overrides supply no presenter, a black status bar, the
 * detail layout and a fixed title, answer true to isSelfPost, and leave onContentReady empty.
 */
package com.solnetec.lm.square.officialdynamic.morecomment.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;

import androidx.fragment.app.Fragment;

import app.permission.StatusBarUtils;

import com.belrovio.base.BasePresenter;
import com.belrovio.net.bean.FindCommentBean;
import com.solnetec.lm.R;
import com.solnetec.lm.dynamic.detail.DynamicDetailActivity2;
import com.solnetec.lm.square.officialdynamic.morecomment.fragment.OfficialDynamicMoreCommentFragment;

/**
 * 管家动态的一条评论和它的全部回复
 */
public class OfficialDynamicMoreCommentActivity extends DynamicDetailActivity2 {

    public static void start(Context context, FindCommentBean bean) {
        Intent intent = new Intent(context, OfficialDynamicMoreCommentActivity.class);
        intent.putExtra("bean", bean);
        context.startActivity(intent);
    }

    @Override
    protected Fragment createDetailFragment() {
        // Reads the bean back under the same "bean" key that start used.
        return OfficialDynamicMoreCommentFragment.newInstance((FindCommentBean) getIntent().getSerializableExtra("bean"));
    }

    @Override
    public void initView() {
        // super.initView is not called, so setting the status bar colour is the only work done
        // here.
        StatusBarUtils.setStatusBarColor(this, Color.BLACK);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_dynamic_detail;
    }

    @Override
    protected BasePresenter createPresenter() {
        // This screen has no presenter of its own.
        return null;
    }

    @Override
    protected String getTitleText() {
        return "更多评论";
    }

    @Override
    protected boolean isSelfPost() {
        return true;
    }

    /**
     * Left empty, so the parent's content-ready step does nothing here.
     */
    @Override
    protected void onContentReady() {
    }
}
