/*
 * Detail screen for one item identified by an integer id. start puts the id into the intent under
 * "activityId", and initView reads it back (-1 when absent) and sets a black status bar with light
 * mode off. createFragment builds a SecretChatDetailFragment from whatever activityId holds when
 * the base class calls it, which is 0 if initView has not run yet. The back_image and finish
 * controls both close the screen.
 */
package com.solnetec.lm.secretchat.detail.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import androidx.fragment.app.Fragment;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belrovio.base.BasePresenter;
import com.solnetec.lm.R;
import com.solnetec.lm.base.ui.activity.BaseActivity;
import com.solnetec.lm.secretchat.detail.fragment.SecretChatDetailFragment;

import app.permission.StatusBarUtils;

public class SecretChatDetailActivity extends BaseActivity {


    @BindView(R.id.activity_secret_chat_bottom_like_num)
    TextView likeNum;
    /**
     * Keeps a reference to the fragment handed to the base class in createFragment.
     */
    private SecretChatDetailFragment fragment;
    private int activityId;

    public static void start(Context context, Integer id) {
        Intent intent = new Intent(context, SecretChatDetailActivity.class);
        intent.putExtra("activityId", id);
        context.startActivity(intent);
    }


    @Override
    protected Fragment createFragment() {
        fragment = SecretChatDetailFragment.newInstance(activityId);
        return fragment;
    }

    @Override
    protected String getTitleText() {
        return "密聊详情";
    }

    @Override
    protected boolean showTitleBar() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_secret_chat_details;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void bindView() {
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        StatusBarUtils.setStatusBarColor(this, Color.BLACK);
        StatusBarUtils.setStatusBarLightMode(this, false);
        // -1 when the intent has no "activityId" extra.
        activityId = getIntent().getIntExtra("activityId", -1);

    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    /**
     * Both ids are routed here and told apart by view id; back_image and finish both close the
     * screen.
     */
    @OnClick({R.id.back_image, R.id.finish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_image:
            case R.id.finish: {
                finish();
                break;
            }
        }
    }
}
