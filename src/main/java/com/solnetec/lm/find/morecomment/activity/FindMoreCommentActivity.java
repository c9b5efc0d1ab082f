/*
 * Shows the replies under one comment by hosting a single FindMoreCommentFragment on a black
 * status bar. start puts the comment bean into the intent under "bean", and initView reads it back
 * and hands it to the fragment. The activity has no presenter of its own, and tapping the back
 * image finishes it.
 */
package com.solnetec.lm.find.morecomment.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belrovio.base.BaseActivity;
import com.belrovio.base.BasePresenter;
import com.belrovio.net.bean.FindCommentBean;
import com.solnetec.lm.R;
import com.solnetec.lm.find.morecomment.fragment.FindMoreCommentFragment;

import app.permission.StatusBarUtils;

public class FindMoreCommentActivity extends BaseActivity {
    private FindCommentBean bean;
    /**
     * initView reads the bean back with getSerializableExtra, so the key must stay "bean" in both
     * places.
     */
    public static void start(Context context, FindCommentBean bean){
        Intent intent=new Intent(context,FindMoreCommentActivity.class);
        intent.putExtra("bean",bean);
        context.startActivity(intent);
    }
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setStatusBarColor(this, Color.BLACK);
        StatusBarUtils.setLightMode(this, false);
    }

    @Override
    protected BasePresenter createPresenter() {
        // A null presenter: all loading happens in the fragment's own presenter.
        return null;
    }

    @Override
    public void initView() {
        bean= (FindCommentBean) getIntent().getSerializableExtra("bean");
        // The same bean is passed on so the fragment can put it at the head of its list.
        // a fragment restored after the activity was recreated stays; no second one is added
        if (getSupportFragmentManager().findFragmentById(R.id.more_comment_fy) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.more_comment_fy, FindMoreCommentFragment.newInstance(bean)).commit();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_find_more_comment;
    }

    @Override
    public void bindViews() {
        // Binding also connects back_image to finishThis.
        ButterKnife.bind(this);
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void initData() {

    }

    @OnClick(R.id.back_image)
    public void finishThis(){
        finish();
    }
}
