/*
 * Shows one secret-chat comment and its replies by reusing the parent details screen, with its own
 * fragment, title and status bar colors. start puts the comment into the launching intent as a
 * serializable extra under the key "bean". createDetailFragment reads that extra back from
 * getIntent and passes it to the fragment. The back image calls finishThis, which closes the
 * screen.
 */
package com.solnetec.lm.square.secretchat.morecomment.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belrovio.base.BasePresenter;
import com.belrovio.net.bean.SecretChatDetaileComment;
import com.solnetec.lm.R;
import com.solnetec.lm.square.secretchat.details.SecretChatDetailsActivity;
import com.solnetec.lm.square.secretchat.morecomment.fragment.SecretChatMoreCommentFragment;

import app.permission.StatusBarUtils;

public class SecretChatMoreCommentActivity extends SecretChatDetailsActivity {


    private SecretChatDetaileComment detailComment;


    /**
     * The key "bean" must match the one read in createDetailFragment, and the comment must be
     * Serializable for that read's cast to succeed.
     */
    public static void start(Context context, SecretChatDetaileComment comment) {
        Intent intent = new Intent(context, SecretChatMoreCommentActivity.class);
        intent.putExtra("bean" , comment);
        context.startActivity(intent);
    }


    @OnClick(R.id.back_image)
    public void finishThis() {
        finish();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These calls run after super.onCreate, so they are the last status bar settings made
        // during creation.
        StatusBarUtils.setColor(this, Color.BLACK);
        StatusBarUtils.setLightMode(this, false);
    }

    @Override
    protected String getTitleText() {
        return "更多评论";
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_secret_chat_details;
    }

    @Override
    public void bindViews() {
        ButterKnife.bind(this);
    }

    @Override
    protected boolean isAnonymous() {
        return true;
    }

    @Override
    protected Fragment createDetailFragment() {
        // If the activity was started without a "bean" extra, this is null and the fragment
        // receives a null comment.
        detailComment = (SecretChatDetaileComment) getIntent().getSerializableExtra("bean");
        return SecretChatMoreCommentFragment.newInstance(detailComment);
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initData() {
    }

    @Override
    public void setupListeners() {
    }
}
