/*
 * Member center screen. The status text and the button label depend on whether the saved level id
 * counts as premium. The model from VipCenterPresenter.loadVipCenter becomes one ViewPager page
 * per product. The open/renew button builds a level URL and opens it in MemberActivity when
 * UrlUtils.isTrustedHost accepts it, and in WebActivity otherwise.
 */
package com.solnetec.lm.my.vipcenter.activity;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.permission.UserPrefs;

import com.belrovio.base.BaseActivity;
import com.belrovio.net.bean.VipCenterModel;
import com.belrovio.net.bean.VipCenterProductsBean;
import com.solnetec.lm.R;
import com.solnetec.lm.my.member.MemberActivity;
import com.solnetec.lm.util.LevelIconUtils;
import com.solnetec.lm.my.vipcenter.fragment.VipCenterFragment;
import com.solnetec.lm.util.UrlUtils;
import com.solnetec.lm.vip.center.presenter.VipCenterPresenter;
import com.solnetec.lm.vip.center.view.VipCenterView;
import com.solnetec.lm.widget.FragmentTabAdapter;
import com.solnetec.lm.widget.web.WebActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 会员中心：读取内购产品（PRODUCT_LIST_1003），每档一页（VipCenterFragment，含派对视频），开通/续费去会员 H5 页。
 */
public class VipCenterActivity extends BaseActivity<VipCenterPresenter, VipCenterModel> implements VipCenterView {

    @Override
    public int getLayoutId() {
        return R.layout.activity_vip_center;
    }

    @Override
    protected VipCenterPresenter createPresenter() {
        return new VipCenterPresenter(this, this);
    }

    @Override
    public void initView() {
        findViewById(R.id.back_image).setOnClickListener(v -> finish());
        // The level is read from prefs once, in initView, so the labels change only when the
        // screen is built again. For example, a premium user with levelBeanExpiryDate 12 sees
        // "还剩12天", and a missing value shows 0.
        boolean premium = LevelIconUtils.isPremiumLevel(UserPrefs.getLevelId2());
        ((TextView) findViewById(R.id.vip_center_status)).setText(premium
                ? "还剩" + UserPrefs.getInt2("levelBeanExpiryDate", 0) + "天" : "尚未开通会员");
        TextView open = findViewById(R.id.vip_center_open);
        open.setText(premium ? "立即续费" : "立即开通");
        open.setOnClickListener(v -> {
            String url = UrlUtils.buildLevelUrl();
            if (UrlUtils.isTrustedHost(url)) {
                MemberActivity.start(this, url);
            } else {
                WebActivity.start(url, this);
            }
        });
    }

    @Override
    public void initData() {
        presenter.loadVipCenter();
    }

    @Override
    public void showData(VipCenterModel data) {
        // pages and titles grow in step, one entry per product, and every title is an empty
        // string; three products give three untitled pages.
        List<Fragment> pages = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        for (VipCenterProductsBean product : data.getProducts()) {
            pages.add(VipCenterFragment.newInstance(product));
            titles.add("");
        }
        ((ViewPager) findViewById(R.id.vip_center_vp)).setAdapter(new FragmentTabAdapter(pages, titles, getSupportFragmentManager()));
    }
}
