/*
 * Shows the user's goals in a list, and closes either from the back image or after a goal choice
 * is reported. createPresenter builds the GoalPresenter, and initData asks it to load the goals.
 * The presenter answers through onGoalsLoaded, which fills the PurposeAdapter that initView
 * created and gave a PurposeClickListener. onGoalTabSelected tells other screens through the event
 * bus and then finishes.
 */
package com.solnetec.lm.my.editmydata.goal.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.permission.EventBusUtil;
import app.permission.StatusBarUtils;

import com.belrovio.base.BaseActivity;
import com.belrovio.net.bean.GoalListBean;
import com.solnetec.lm.R;
import com.solnetec.lm.event.PostForm;
import com.solnetec.lm.goal.adapter.PurposeAdapter;
import com.solnetec.lm.goal.callback.GoalPresenter;
import com.solnetec.lm.goal.view.GoalView;

public class GoalActivity extends BaseActivity<GoalPresenter,Object> implements GoalView {

    @BindView(R.id.goal_rcy)
    RecyclerView goalRcy;
    @BindView(R.id.preview)
    TextView preview;

    /**
     * Created in initView. onGoalsLoaded dereferences it, so goals must not be delivered before
     * initView has run.
     */
    private PurposeAdapter adapter;
    @BindView(R.id.back_image)
    ImageView backImage;

    /**
     * Reached from the back image through the view binding, which wraps this call in a
     * FinishClickListener.
     */
    @OnClick(R.id.back_image)
    public void onFinish(){
        finish();
    }


    @Override
    protected GoalPresenter createPresenter() {
        return new GoalPresenter(this,this);
    }

    // 供本包的列表点击监听使用
    @Override
    protected GoalPresenter getPresenter() {
        return presenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_goal;
    }

    @Override
    public void bindViews() {
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        super.presenter.loadGoals(this);
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initView() {
        adapter = new PurposeAdapter();
        adapter.setListener(new PurposeClickListener(this));
        goalRcy.setLayoutManager(new LinearLayoutManager(this));
        goalRcy.setAdapter(adapter);
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //状态栏设为黑色，关闭浅色模式
        StatusBarUtils.setColor(this, Color.BLACK);
        StatusBarUtils.setLightMode(this, false);
    }


    @Override
    public void onGoalsLoaded(GoalListBean goalListBean) {
        // Replaces the whole list and redraws every row, since no finer change is reported.
        adapter.setPurposes(goalListBean.getPurpose());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onGoalTabSelected(int valueText) {
        // Status 3 is the code PostForm subscribers get from this screen, and the event is posted
        // before the screen closes.
        PostForm postForm = new PostForm();
        postForm.setStatus(3);
        EventBusUtil.postEvent(postForm);
        finish();
    }
}
