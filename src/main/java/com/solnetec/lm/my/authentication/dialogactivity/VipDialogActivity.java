/*
 * Full-screen prompt for a gated feature, opened through start with a type and a typeClew. Type 1
 * shows the VIP pitch and makes the bottom image contact a representative through
 * ServiceContactClickListener; any other type shows the verification pitch and makes it open
 * AuthProgressDialog. initView picks the images and text, fills bannerImages with three drawable
 * ids, and only then starts the banner, which renders them through BannerImageLoader. initView
 * reads the bound views, so bindViews must have run before it.
 */
package com.solnetec.lm.my.authentication.dialogactivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.permission.StatusBarUtils;

import com.belrovio.base.BaseActivity;
import com.belrovio.base.BasePresenter;
import com.solnetec.lm.R;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;

import java.util.ArrayList;
import java.util.List;

public class VipDialogActivity extends BaseActivity {

    @BindView(R.id.top_img)
    ImageView topImg;
    @BindView(R.id.middle_tv)
    TextView middleTv;
    @BindView(R.id.middle_img)
    ImageView middleImg;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.bottom_img)
    ImageView bottomImg;
    /**
     * Read from the intent in initView; 1 selects the VIP branch and every other value the
     * verification branch.
     */
    private int type;

    /**
     * Drawable resource ids for the banner pages; filled once in initView before initBanner hands
     * the list to the banner.
     */
    private ArrayList<Integer> bannerImages = new ArrayList<>();
    /**
     * Package-private so ServiceContactClickListener can build its prefs key from it; null when
     * the intent lacks the extra.
     */
    String typeClew;

    /**
     * The generated binding wires back_img to this method through BackClickListener, so renaming
     * it means updating that binding too.
     */
    @OnClick(R.id.back_img)
    public void back() {
        onBackPressed();
    }

    private void initBanner(){
        banner.setBannerStyle(1);
        banner.setImageLoader(new BannerImageLoader());
        banner.setImages(bannerImages);
        banner.setBannerAnimation(Transformer.Default);
        banner.setBannerTitles((List<String>) null);
        // Pages advance every 3000 ms, with auto-play on and manual swiping enabled.
        banner.setDelayTime(3000);
        banner.isAutoPlay(true);
        banner.setViewPagerIsScroll(true);
        // start() is chained last, after the loader, images and options above are set.
        banner.setIndicatorGravity(6)
                .start();
    }

    @Override
    public void bindViews() {
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        // A missing type extra defaults to 0, which takes the verification branch.
        type = getIntent().getIntExtra("type", 0);
        typeClew = getIntent().getStringExtra("typeClew");
        if (type == 1) {// 开通VIP
            topImg.setImageResource(R.drawable.vip_dialog_activity_1_top_img);
            middleTv.setText("开通VIP可以使用此功能");
            bannerImages.add(R.drawable.vip_dialog_activity_big_img1_1);
            bannerImages.add(R.drawable.vip_dialog_activity_big_img1_2);
            bannerImages.add(R.drawable.vip_dialog_activity_big_img1_3);
            bottomImg.setImageResource(R.drawable.vip_dialog_activity_1_bottom_img);
            bottomImg.setOnClickListener(new ServiceContactClickListener(this));
        } else {
            topImg.setImageResource(R.drawable.vip_dialog_activity_2_top_img);
            middleTv.setText("认证后可以使用此功能");
            bannerImages.add(R.drawable.vip_dialog_activity_big_img2_1);
            bannerImages.add(R.drawable.vip_dialog_activity_big_img2_2);
            bannerImages.add(R.drawable.vip_dialog_activity_big_img2_3);
            bottomImg.setImageResource(R.drawable.vip_dialog_activity_2_bottom_img);
            bottomImg.setOnClickListener(new AuthDialogClickListener(this));
        }
        // The banner starts only after the branch above has added its three images to
        // bannerImages.
        initBanner();
    }

    /**
     * initListener and initData are empty, so all setup happens in initView.
     */
    @Override
    public void initListener() {

    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.vip_dialog_activity_layout;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void onCreate(Bundle b) {
        super.onCreate(b);
        StatusBarUtils.setStatusBar(this);
    }

    /**
     * Entry point for callers: type 1 selects the VIP prompt and any other value the verification
     * prompt, and typeClew is kept for ServiceContactClickListener's message key.
     */
    public static void start(Context context, int type, String typeClew) {
        context.startActivity(new Intent(context, VipDialogActivity.class).putExtra("type", type).putExtra("typeClew", typeClew));
    }
}
