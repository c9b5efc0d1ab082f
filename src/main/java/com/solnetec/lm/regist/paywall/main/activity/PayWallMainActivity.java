/*
 * Registration paywall. initData loads the products through ProductListPresenter and the random
 * members through RandomMemberPresenter, and each result arrives in its own callback. Buying opens
 * SelectRechargeDialog for the first product. Its callback, and every onResume, calls
 * checkWallPay, which requests PRODUCT_GET_WALL. Only a reply with isWallPay equal to 1 stores the
 * flags and lets LoginRouter move on; any other reply leaves the user on this screen.
 */
package com.solnetec.lm.regist.paywall.main.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.net.ApiCallback;
import app.net.ApiPaths;
import app.permission.StatusBarUtils;
import app.permission.ToastUtil;
import app.permission.UserPrefs;
import app.request.ApiRequests;

import com.belrovio.base.BaseActivity;
import com.belrovio.net.bean.ProductListBean;
import com.belrovio.net.bean.UserDetail;
import com.belrovio.net.bean.UserRandomMemberBean;
import com.solnetec.lm.R;
import com.solnetec.lm.module.member.product.presenter.ProductListPresenter;
import com.solnetec.lm.module.member.product.view.ProductListView;
import com.solnetec.lm.module.member.random.presenter.RandomMemberPresenter;
import com.solnetec.lm.module.member.random.view.RandomMemberView;
import com.solnetec.lm.util.LoginRouter;
import com.solnetec.lm.widget.dialog.SelectRechargeDialog;

import java.util.HashMap;
import java.util.List;

/**
 * 注册第五步：付费墙。列出上墙商品（PRODUCT_GET_WALL_PRODUCT）和随机会员（USER_RANDOM_MEMBER），
 * 未付费（isWallPay 为 0）时留在这里；回到本页时重新查询（PRODUCT_GET_WALL），已付费才进入首页。
 */
public class PayWallMainActivity extends BaseActivity<ProductListPresenter, Object>
        implements ProductListView, RandomMemberView {

    private LinearLayout productLy;
    private TextView membersTv;
    /**
     * Set by onProductsLoaded; pay refuses to act while it is null or empty.
     */
    private List<ProductListBean> products;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 保存注册的进度
        UserPrefs.saveInt("registStep", 5);
        StatusBarUtils.setStatusBarColor(this, Color.BLACK);
        StatusBarUtils.setStatusBarLightMode(this, false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_wall_main;
    }

    @Override
    protected ProductListPresenter createPresenter() {
        return new ProductListPresenter(this, this);
    }

    @Override
    public void initView() {
        productLy = findViewById(R.id.product_ly);
        membersTv = findViewById(R.id.members_tv);
        findViewById(R.id.pay_tv).setOnClickListener(v -> pay());
    }

    @Override
    public void initData() {
        presenter.loadProducts();
        new RandomMemberPresenter(this, this).loadRandomMembers();
    }

    @Override
    public void onProductsLoaded(List<ProductListBean> data) {
        products = data;
        // Old rows are removed first, so a repeated load replaces the rows instead of adding to
        // them. A null list leaves the area empty and also sets products to null.
        productLy.removeAllViews();
        if (data == null) return;
        for (ProductListBean bean : data) {
            TextView row = new TextView(this);
            // For example, a description "X" with sale price 30 gives the row "X  ¥30".
            row.setText(bean.getProductDesc() + "  ¥" + bean.getSalePrice());
            productLy.addView(row);
        }
    }

    @Override
    public void onRandomMembersLoaded(List<UserRandomMemberBean> data) {
        // For example, 8 members give "已有8位会员在等你", and a null list counts as 0.
        membersTv.setText("已有" + (data == null ? 0 : data.size()) + "位会员在等你");
    }

    /**
     * 购买：选择支付方式下单（PAY_UNIFIED_ORDER）；是否解锁只看服务器的 isWallPay。
     */
    void pay() {
        if (products == null || products.isEmpty()) {
            ToastUtil.showShortToast("暂无可购买的商品");
            return;
        }
        // The first product is always the one bought. The dialog callback ignores aliBody and
        // checks the wall state again instead.
        new SelectRechargeDialog(this, products.get(0).getProductId(), aliBody -> checkWallPay());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every return to the foreground asks the server again, so a payment completed while this
        // screen was hidden unlocks it here.
        checkWallPay();
    }

    void checkWallPay() {
        // An empty map sends no parameters. Only onSuccess is overridden here, so any other
        // outcome keeps the user on the wall.
        new ApiRequests().getTyped(this, ApiPaths.PRODUCT_GET_WALL, new HashMap<>(), new ApiCallback<UserDetail>() {
            @Override
            public void onSuccess(UserDetail data) {
                // 只有 1 才算已付费
                if (data != null && data.getIsWallPay() == 1) {
                    // Both flags are written to prefs before LoginRouter runs.
                    UserPrefs.saveInt("isWallPay", 1);
                    UserPrefs.saveBoolean(UserPrefs.isPayWallJumpToMain, true);
                    LoginRouter.navigateAfterRegist(PayWallMainActivity.this);
                }
            }
        }, UserDetail.class);
    }

    /**
     * 未付费不能离开付费墙
     */
    @Override
    public void onBackPressed() {
    }
}
