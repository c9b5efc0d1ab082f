/*
 * Shows the posts under one topic. start packs the topic id, title, description and count into the
 * intent, and initView reads them back, sets the title text and places a DynamicListFragment built
 * from them in the frame container. The generated binding fills the view fields and routes both
 * back buttons to onViewClicked, which finishes the activity. The title bar starts fully
 * transparent, and each window focus change lines the first back button up with the second.
 */
package com.solnetec.lm.square.topic.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.permission.ScreenUtil;
import app.permission.StatusBarUtils;

import com.belrovio.base.BaseActivity;
import com.belrovio.base.BasePresenter;
import com.solnetec.lm.R;
import com.solnetec.lm.square.dynamic.list.fragment.DynamicListFragment;
import com.solnetec.lm.util.LayoutUtils;

public class TopicDetailsActivity extends BaseActivity {

    @BindView(R.id.fl)
    FrameLayout fl;
    @BindView(R.id.back_image)
    ImageView backImage;
    @BindView(R.id.back_image_two)
    ImageView backImageTwo;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.activity_diary_topic_poster_two_title_ly)
    LinearLayout activityDiaryTopicPosterTwoTitleLy;

    private String topicTitle;
    private String topicDesc;
    private int topicNum;
    private int hashtagId;
    private DynamicListFragment dynamicListFragment;//话题下动态

    @Override
    public int getLayoutId() {
        return R.layout.activity_topic_details;
    }

    @Override
    public void bindViews() {
        ButterKnife.bind(this);
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    /**
     * Sets the title bar's opacity, from 0 transparent to 1 opaque, then lets LayoutUtils adjust
     * the bar; the bound layout field must be non-null by then.
     */
    @SuppressLint("NewApi")
    public void setTitleAlpha(float f) {
        activityDiaryTopicPosterTwoTitleLy.setAlpha(f);
        LayoutUtils.adjustTitleBar(this, activityDiaryTopicPosterTwoTitleLy);
    }

    @Override
    public void initView() {
        if (getIntent() != null) {
            // A missing int extra falls back to -1 and a missing string to null, so a launch that
            // skips start still builds a fragment with id -1.
            hashtagId = getIntent().getIntExtra("hashtagId", -1);
            topicTitle = getIntent().getStringExtra("title");
            topicDesc = getIntent().getStringExtra("desc");
            topicNum = getIntent().getIntExtra("num", -1);
        }
        title.setText(topicTitle);
        dynamicListFragment = DynamicListFragment.newInstance(hashtagId, "", false, topicTitle, topicDesc, topicNum, -1, true);
        // a fragment restored after the activity was recreated stays; no second one is added
        if (getSupportFragmentManager().findFragmentById(R.id.fl) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fl, dynamicListFragment).commit();
        }
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setStatusBar(this);
        setTitleAlpha(0);
    }

    @OnClick({R.id.back_image, R.id.back_image_two})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_image:
            case R.id.back_image_two:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        int[] location = new int[2];
        backImageTwo.getLocationOnScreen(location);
        // The cast needs the first back button to sit in a RelativeLayout. Its top margin takes
        // the second button's on-screen Y, with a fixed 15dp left inset; this reruns on every
        // focus change, gained or lost.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) backImage.getLayoutParams();
        params.topMargin = location[1];
        params.leftMargin = ScreenUtil.dp2px(15);
        backImage.setLayoutParams(params);
    }

    public static void start(Context context, int hashtagId, String topic, String talkCount, int deepTopicType) {
        // The talkCount and deepTopicType arguments travel as the desc and num extras, which
        // initView hands on to the fragment.
        context.startActivity(new Intent(context, TopicDetailsActivity.class)
                .putExtra("hashtagId", hashtagId)
                .putExtra("title", topic)
                .putExtra("desc", talkCount)
                .putExtra("num", deepTopicType));
    }
}
