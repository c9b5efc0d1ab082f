/*
 * Settings screen with two ways out of the account. The logout button calls
 * ProductPresenter.loadProducts, whose showProducts callback leads to backToSplash. The
 * cancel-account flow first loads reasons into a list through CancelAccountPresenter, then submits
 * the one that is checked. cancelPresenter is created alongside the main presenter in
 * createPresenter. Both success callbacks end in backToSplash, which clears UserPrefs and restarts
 * at SplashActivity in a fresh task.
 */
package com.solnetec.lm.my.setting.main.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.permission.ToastUtil;
import app.permission.UserPrefs;

import com.belrovio.base.BaseActivity;
import com.belrovio.net.bean.LoginOutAccountBean;
import com.solnetec.lm.R;
import com.solnetec.lm.cancel.adapter.LoginOutAccountBeanAdapter;
import com.solnetec.lm.cancel.presenter.CancelAccountPresenter;
import com.solnetec.lm.cancel.view.CancelAccountView;
import com.solnetec.lm.splash.activity.SplashActivity;
import com.solnetec.lm.vip.product.presenter.ProductPresenter;
import com.solnetec.lm.vip.product.view.ProductView;

import java.util.List;

/**
 * 设置：退出登录（ProductPresenter 请求 LOGIN_OUT）和注销账号（CancelAccountPresenter）。
 * 两者成功后都清掉登录信息，回到启动页。
 */
public class SettingActivity extends BaseActivity<ProductPresenter, Object> implements ProductView, CancelAccountView {

    private CancelAccountPresenter cancelPresenter;
    private LoginOutAccountBeanAdapter adapter;
    private RecyclerView cancelRcy;
    private View cancelSubmit;

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected ProductPresenter createPresenter() {
        // Only ProductPresenter is returned to the base class; this activity keeps cancelPresenter
        // and calls it itself.
        cancelPresenter = new CancelAccountPresenter(this, this);
        return new ProductPresenter(this, this);
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.setting_title)).setText("设置");
        cancelRcy = findViewById(R.id.cancel_account_rcy);
        cancelSubmit = findViewById(R.id.cancel_account_submit);
        adapter = new LoginOutAccountBeanAdapter();
        cancelRcy.setLayoutManager(new LinearLayoutManager(this));
        cancelRcy.setAdapter(adapter);
    }

    @Override
    public void initListener() {
        findViewById(R.id.back_image).setOnClickListener(v -> finish());
        // 退出登录
        findViewById(R.id.login_out).setOnClickListener(v -> presenter.loadProducts());
        // 注销账号：先取注销原因，选一个后提交
        findViewById(R.id.cancel_account).setOnClickListener(v -> cancelPresenter.loadCancelOptions(this));
        cancelSubmit.setOnClickListener(v -> {
            // If the item list is null, the tap does nothing.
            if (adapter.getItems() == null) {
                return;
            }
            // Only the first checked reason is sent. For example, with reasons 2 and 3 checked,
            // reason 2's content and id go out. If none is checked, a toast asks for a reason.
            for (LoginOutAccountBean bean : adapter.getItems()) {
                if (bean.isCheck()) {
                    cancelPresenter.submitCancellation(bean.getCancellationContent(), bean.getId());
                    return;
                }
            }
            ToastUtil.showShortToast("请选择注销原因");
        });
    }

    /**
     * LOGIN_OUT 成功
     */
    @Override
    public void showProducts() {
        backToSplash();
    }

    @Override
    public void showAccountList(List<LoginOutAccountBean> data) {
        // The list and the submit button become visible only once reasons arrive;
        // notifyDataSetChanged redraws every row.
        adapter.setItems(data);
        adapter.notifyDataSetChanged();
        cancelRcy.setVisibility(View.VISIBLE);
        cancelSubmit.setVisibility(View.VISIBLE);
    }

    @Override
    public void showCancelSuccess() {
        backToSplash();
    }

    private void backToSplash() {
        // Prefs are cleared before the splash starts, so it reads empty login data.
        UserPrefs.clear();
        Intent intent = new Intent(this, SplashActivity.class);
        // NEW_TASK together with CLEAR_TASK removes every activity in the current task, so back
        // cannot return to a logged-in screen; finish() then ends this one as well.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }
}
