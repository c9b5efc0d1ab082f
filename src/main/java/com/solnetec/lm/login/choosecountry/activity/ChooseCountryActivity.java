/*
 * Shows a scrollable list of countries read from a JSON string resource and returns the one the
 * user picks to the screen that started it. initView parses the resource with Gson into
 * ChooseCountryBean and gives its list to CountryAdapter. It also registers
 * CountryItemClickListener, which sets the result and finishes the screen. bindViews fills the
 * annotated view fields through ChooseCountryActivity_ViewBinding. The back image closes the
 * screen without setting any result.
 */
package com.solnetec.lm.login.choosecountry.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.permission.StatusBarUtils;
import com.google.gson.Gson;

import com.belrovio.base.BaseActivity;
import com.belrovio.base.BasePresenter;
import com.belrovio.net.bean.ChooseCountryBean;
import com.solnetec.lm.R;
import com.solnetec.lm.choosecountry.CountryAdapter;

public class ChooseCountryActivity extends BaseActivity {
    @BindView(R.id.back_image)
    ImageView backImage;
    @BindView(R.id.choose_country_rcy)
    RecyclerView chooseCountryRcy;
    private ChooseCountryBean countryBean;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatusBarUtils.setStatusBarColor(this, Color.BLACK);
        StatusBarUtils.setStatusBarLightMode(this, false);
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is created, because all data comes from a local string resource.
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_choose_country;
    }

    @Override
    public void initView() {
        // The resource must hold JSON that matches ChooseCountryBean. If the JSON is malformed,
        // Gson throws here and the list is never built.
        countryBean = new Gson().fromJson(getResources().getString(R.string.choose_country_text), ChooseCountryBean.class);
        CountryAdapter adapter = new CountryAdapter(countryBean.getList());
        adapter.setOnCountrySelectedListener(new CountryItemClickListener(this));
        chooseCountryRcy.setLayoutManager(new LinearLayoutManager(this));
        chooseCountryRcy.setAdapter(adapter);
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void bindViews() {
        // ButterKnife finds ChooseCountryActivity_ViewBinding, which fills backImage and
        // chooseCountryRcy. Both fields stay null until this call has run.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.back_image)
    public void onViewClicked() {
        finish();
    }
}
