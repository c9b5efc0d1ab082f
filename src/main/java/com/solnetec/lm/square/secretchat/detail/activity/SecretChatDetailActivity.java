/*
 * A secret chat detail screen that sets a black status bar and puts its content in a detail
 * fragment built for one activity id. initView reads the id from the launching intent.
 * createDetailFragment then builds the fragment for that id, so it relies on initView having run
 * first; otherwise the field's default of 0 would be used. The back and finish buttons both close
 * the screen, and no presenter is created.
 */
package com.solnetec.lm.square.secretchat.detail.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.permission.StatusBarUtils;

import com.belrovio.base.BasePresenter;
import com.solnetec.lm.R;
import com.solnetec.lm.square.secretchat.details.SecretChatDetailsActivity;
import com.solnetec.lm.square.secretchat.detail.fragment.SecretChatDetailFragment;

public class SecretChatDetailActivity extends SecretChatDetailsActivity {

    private SecretChatDetailFragment detailFragment;
    private int activityId;
    @BindView(R.id.activity_secret_chat_bottom_like_num)
    TextView likeNum;

    @Override
    public void initView() {
        StatusBarUtils.setStatusBarColor(this, Color.BLACK);
        StatusBarUtils.setStatusBarLightMode(this, false);
        // The value is -1 when the launching intent carries no "activityId" extra.
        activityId = getIntent().getIntExtra("activityId", -1);
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void bindViews() {
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_secret_chat_details;
    }

    @Override
    protected BasePresenter createPresenter() {
        // Returning null means this screen runs without a presenter.
        return null;
    }

    @Override
    protected Fragment createDetailFragment() {
        // The fragment is kept in a field as well as returned to the caller.
        detailFragment = SecretChatDetailFragment.newInstance(activityId);
        return detailFragment;
    }

    @Override
    protected String getTitleText() {
        return "秘聊详情";
    }

    @Override
    protected boolean isAnonymous() {
        return false;
    }

    @OnClick({R.id.back_image, R.id.finish})
    public void onViewClicked(View view) {
        // Both buttons simply finish the activity; clicks on any other view do nothing.
        if (view.getId() == R.id.back_image || view.getId() == R.id.finish) {
            finish();
        }
    }

    /**
     * Sends an Integer; since Integer is Serializable, it is stored that way and still comes back
     * through getIntExtra in initView.
     */
    public static void start(Context context, Integer activityId) {
        Intent intent = new Intent(context, SecretChatDetailActivity.class);
        intent.putExtra("activityId", activityId);
        context.startActivity(intent);
    }

}
