/*
 * Shows the registration step where the user picks one purpose from a server-loaded list and saves
 * it. initData asks the presenter for the goal list, and the presenter calls back
 * onGoalListLoaded, which fills the RecyclerView. The confirm click sends the first checked item
 * back through the presenter, whose onPurposeSaved callback moves on to the tag screen. Opening
 * the screen records registration step 2 in UserPrefs.
 */
package com.solnetec.lm.regist.purpose.activity;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.permission.ActivityNavigator;
import app.permission.StatusBarUtils;
import app.permission.ToastUtil;
import app.permission.UserPrefs;

import com.belrovio.base.BaseActivity;
import com.belrovio.net.bean.EditMyDataComplete;
import com.belrovio.net.bean.GoalListBean;
import com.belrovio.net.bean.PurposeBean;
import com.solnetec.lm.R;
import com.solnetec.lm.module.register.adapter.PurposeAdapter;
import com.solnetec.lm.register.purpose.presenter.PurposePresenter;
import com.solnetec.lm.register.purpose.view.PurposeView;
import com.solnetec.lm.regist.tag.activity.RegistTagActivity;

public class RegistPurposeActivity extends BaseActivity<PurposePresenter,Object> implements PurposeView {

    @BindView(R.id.top_ly)
    LinearLayout topLy;
    @BindView(R.id.purpose_rcy)
    RecyclerView purposeRcy;
    @BindView(R.id.confirm_tv)
    TextView confirmTv;
    private PurposeAdapter adapter;

    @Override
    public void bindViews() {
        ButterKnife.bind(this);
    }

    @Override
    public void onGoalListLoaded(GoalListBean goalListBean) {
        // A null bean or a null purpose list leaves the list empty and the adapter null, so a
        // later confirm tap only shows the prompt toast.
        if (goalListBean!=null && goalListBean.getPurpose()!=null){
            adapter = new PurposeAdapter();
            adapter.setPurposes(goalListBean.getPurpose());
            purposeRcy.setLayoutManager(new LinearLayoutManager(this));
            purposeRcy.setAdapter(adapter);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.regist_purpose_activity;
    }

    @Override
    public void initData() {
        presenter.loadGoalList();
    }

    @Override
    public void initEvents() {

    }

    /**
     * Does not call super, so the back key does nothing here and the user can only leave by saving
     * a purpose.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 保存注册的进度
        UserPrefs.saveInt("registStep",2);

        // An opaque black bar, with light mode off so the status bar icons stay light against it.
        StatusBarUtils.setStatusBarColor(this,0xFF000000);
        StatusBarUtils.setStatusBarLightMode(this,false);
    }

    @OnClick(R.id.confirm_tv)
    public void onViewClicked() {

        PurposeBean purposeBean = null;
        // Takes the first checked purpose in list order, so later checked items are ignored; an
        // empty or missing list leaves purposeBean null.
        if (adapter!=null && adapter.getPurposes()!=null && adapter.getPurposes().size()!=0){
            for (int i = 0 ;i < adapter.getPurposes().size() ;i++){
                if (adapter.getPurposes().get(i).isCheck()){
                    purposeBean = adapter.getPurposes().get(i);
                    break;
                }
            }
        }

        if (purposeBean !=null){
            presenter.savePurpose(this,purposeBean);
        }else {
            ToastUtil.showShortToast("请选择");
        }
    }

    @Override
    protected PurposePresenter createPresenter() {
        return new PurposePresenter(this,this);
    }

    @Override
    public void onPurposeSaved(EditMyDataComplete complete) {
        // The saved result in complete is not read; any success callback simply advances to the
        // tag step.
        ActivityNavigator.startActivity(this, RegistTagActivity.class);

    }
}
