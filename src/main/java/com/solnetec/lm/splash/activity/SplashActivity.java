/*
 * Splash screen that decides where a launch goes. onCreate checks storage and camera permissions,
 * and next() then runs either at once or from onRequestPermissionsResult; it reads UserPrefs to
 * fetch a token for a logged-in user, to show the forced-offline notice with the login views, or
 * to post a delayed message to SplashHandler. The presenter callbacks onTokenReady, showWalletPay
 * and onUserInfoLoaded carry the route on, with showWalletPay picking the next registration screen
 * from the stored registStep. animateFadeOut and the listener classes drive the intro pager and
 * the fades that reveal the login views.
 */
package com.solnetec.lm.splash.activity;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.app.ActivityCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.permission.ScreenUtil;
import app.permission.UserPrefs;
import app.permission.StatusBarUtils;
import app.permission.DialogHelper;
import app.permission.ActivityNavigator;

import com.appsflyer.AppsFlyerLib;
import com.belrovio.base.BaseActivity;
import com.solnetec.lm.MainApplication;
import com.solnetec.lm.R;
import com.solnetec.lm.login.adapter.ViewListPagerAdapter;
import com.solnetec.lm.login.presenter3.LoginPresenter;
import com.solnetec.lm.login.view2.LoginView;
import com.solnetec.lm.regist.location.RegistLocationActivity;
import com.solnetec.lm.regist.login.activity.LoginRegistActivity;
import com.solnetec.lm.regist.paywall.main.activity.PayWallMainActivity;
import com.solnetec.lm.regist.purpose.activity.RegistPurposeActivity;
import com.solnetec.lm.regist.sexandage.activity.SexAndAgeActivity;
import com.solnetec.lm.regist.tag.activity.RegistTagActivity;
import com.solnetec.lm.util.LoginRouter;
import com.solnetec.lm.util.AppSetup;
import com.solnetec.lm.util.AgreementSpan;
import com.solnetec.lm.widget.NongJiYuanScrollView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;

public class SplashActivity extends BaseActivity<LoginPresenter, String> implements LoginView {

    /**
     * Request code passed to ActivityCompat.requestPermissions; onRequestPermissionsResult calls
     * next() only when a result carries this code.
     */
    private static final int REQUEST_PERMISSION_CODE = 100;

    /**
     * Cached by next() from UserPrefs; showWalletPay routes on it, and until next() has run it
     * holds the int default 0, which sends showWalletPay to its final branch.
     */
    private int registStep;

    /**
     * Permissions found not granted by checkPermissions; rebuilt on each call and assigned only on
     * API 23 and above.
     */
    private ArrayList<String> needPermissions;

    @BindView(R.id.splash_yy)
    ImageView splashYy;
    @BindView(R.id.splash_animation_ly)
    RelativeLayout splashAnimationLy;
    @BindView(R.id.splash_top_logo_icon)
    ImageView splashTopLogoIcon;
    @BindView(R.id.splash_login_by_wechat)
    ImageView splashLoginByWechat;
    @BindView(R.id.splash_login_by_phone)
    ImageView splashLoginByPhone;
    @BindView(R.id.splash_login_layout)
    LinearLayout splashLoginLayout;
    @BindView(R.id.bottom_tv)
    TextView bottomTv;
    @BindView(R.id.splash_image_one)
    ImageView splashImageOne;
    @BindView(R.id.splash_image_two)
    ImageView splashImageTwo;
    @BindView(R.id.splash_vp)
    ViewPager splashVp;
    @BindView(R.id.splash_radio)
    RadioGroup radioGroup;
    @BindView(R.id.scroll_view)
    NongJiYuanScrollView scrollView;
    @BindView(R.id.splash_top_tv)
    TextView splashTopTv;


    /**
     * SplashHandler receives this activity and the delayed messages 0, 1 and 2 posted from next()
     * and onTokenReady.
     */
    private Handler handler = new SplashHandler(this);

    /**
     * 添加需要权限
     */
    private void checkPermissions() {
        // 6.0才用动态权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            // 逐个判断哪些权限未授予，未授予的权限存储到needPermissions中
            needPermissions = new ArrayList<>();

            // Each of the three permissions is checked on its own so that only missing ones are
            // requested; when all are granted, next() runs without any dialog.
            if (!hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                needPermissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            if (!hasPermission(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                needPermissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
            if (!hasPermission(Manifest.permission.CAMERA)) {
                needPermissions.add(Manifest.permission.CAMERA);
            }

            // 请求权限方法
            if (needPermissions.size() > 0) {
                //将needPermissions转化为数组
                String[] strings = new String[needPermissions.size()];
                for (int i = 0; i < strings.length; i++) {
                    strings[i] = needPermissions.get(i);
                }
                //这个触发下面onRequestPermissionsResult这个回调
                requestPermissions(strings);
            } else {
                next();
            }

        } else {//6.0才用动态权限
            // Below API 23 permissions are granted at install time, so routing continues at once.
            next();
        }
    }

    @Override
    public void bindViews() {
        ButterKnife.bind(this);
    }

    /**
     * Scales the splash image to the actual width of the screen
     */
    public void scaleSplashImages() {
        Bitmap sourceBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.splash_image);
        int height = sourceBitmap.getHeight();
        int width = sourceBitmap.getWidth();
        // Uniform scale factor of screen width over bitmap width; e.g. a 720 px wide image on a
        // 1080 px screen gives 1.5, so a 1280 px height becomes 1920 px and the aspect ratio is
        // kept.
        float ratio = (float) ScreenUtil.getScreenRect().width() / width;
        Matrix matrix = new Matrix();
        matrix.postScale(ratio, ratio);
        Bitmap bitmap = Bitmap.createBitmap(sourceBitmap, 0, 0, width, height, matrix, true);
        // The same scaled bitmap is shared by both image views.
        splashImageTwo.setImageBitmap(bitmap);
        splashImageOne.setImageBitmap(bitmap);
    }

    /**
    * 只在 Android 6.0 到 9 之间申请读取手机状态权限
    */
    public void requestPhoneStatePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            RxPermissions rxPermissions = new RxPermissions(this);
            // Nothing happens when the permission is already granted; otherwise the RxPermissions
            // result decides whether the AppsFlyer device identifiers are set and a tracking
            // session is reported.
            if (rxPermissions.isGranted(Manifest.permission.READ_PHONE_STATE)) {
            } else {
                rxPermissions.request(Manifest.permission.READ_PHONE_STATE).subscribe(granted -> {
                    if (granted) {
                        AppsFlyerLib.getInstance().setImeiData("customer imei");
                        AppsFlyerLib.getInstance().setAndroidIdData("customer android_id");
                        AppsFlyerLib.getInstance().reportTrackSession(MainApplication.getInstance());
                    }
                });
            }
        }

    }


    /**
     * 设备ID使用android_id
     */
    public void sendAndroidId() {
        // The ANDROID_ID string read here is passed unchanged to the presenter's saveImei.
        String androidId = Settings.System.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        super.presenter.saveImei(androidId);
    }

    /**
     * Shows the pager and its indicator and fills the pager with three inflated intro layouts in
     * order; only the third page gets a click listener, and PageChangeListener maps each selected
     * page to its radio button.
     */
    public void initViewPager() {
        splashVp.setVisibility(View.VISIBLE);
        radioGroup.setVisibility(View.VISIBLE);
        ViewListPagerAdapter viewListPagerAdapter = new ViewListPagerAdapter();
        ArrayList<View> views = new ArrayList<>();
        View viewOne = LayoutInflater.from(this).inflate(R.layout.splash_one_layout, null);
        View viewTwo = LayoutInflater.from(this).inflate(R.layout.splash_two_layout, null);
        View viewThree = LayoutInflater.from(this).inflate(R.layout.splash_three_layout, null);
        ImageView button = viewThree.findViewById(R.id.splash_go_lm);
        button.setOnClickListener(new ShowLoginClickListener(this));
        views.add(viewOne);
        views.add(viewTwo);
        views.add(viewThree);
        viewListPagerAdapter.setViews(views);
        splashVp.setAdapter(viewListPagerAdapter);
        splashVp.addOnPageChangeListener(new PageChangeListener(this));
    }

    /**
     * Reached from the phone-login button through LoginClickListener, which
     * SplashActivity_ViewBinding attaches; it opens LoginRegistActivity without calling finish().
     */
    @OnClick(R.id.splash_login_by_phone)
    void goLogin() {
        ActivityNavigator.startActivity(this, LoginRegistActivity.class);
    }


    @Override
    public void initListeners() {

    }

    @Override
    public void initData() {

    }


    @Override
    public void initView() {
        // Builds HTML with two anchors whose hrefs are 'username' and 'singstar'; after
        // Html.fromHtml each anchor becomes a URLSpan carrying that href.
        StringBuilder builder = new StringBuilder();
        builder.append("登录或注册即代表你同意  ").append("<a style=\"text-decoration:none;\" href='username'>")
                .append("Lovemaker用户协议 ").append("</a>").append("  和  ").append("<a style=\"text-decoration:none;\"" + " href='singstar'>")
                .append(" Lovemaker隐私政策").append("</a>");
        bottomTv.setText(Html.fromHtml(builder.toString()));
        // A transparent highlight keeps a tapped link from drawing a colored background.
        bottomTv.setHighlightColor(getResources().getColor(android.R.color.transparent));
        //设置方法
        bottomTv.setMovementMethod(LinkMovementMethod.getInstance());
        CharSequence charSequence = bottomTv.getText();

        int end = charSequence.length();
        // The text set from Html.fromHtml is cast to Spannable so its URLSpans and their ranges
        // can be read.
        Spannable spannable = (Spannable) bottomTv.getText();
        URLSpan[] urlSpans = spannable.getSpans(0, end, URLSpan.class);
        // A copy of the text with every span cleared receives one AgreementSpan per URLSpan over
        // the same start and end, so each href is handed to AgreementSpan together with this
        // activity.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(charSequence);
        spannableStringBuilder.clearSpans();
        for (URLSpan urlSpan : urlSpans) {
            AgreementSpan myURLSpan = new AgreementSpan(urlSpan.getURL(), SplashActivity.this);
            spannableStringBuilder.setSpan(myURLSpan, spannable.getSpanStart(urlSpan), spannable.getSpanEnd(urlSpan),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // Setting the rebuilt text replaces the original URLSpans with the AgreementSpans.
        bottomTv.setText(spannableStringBuilder);
        scaleSplashImages();
    }

    /**
     * Routes the launch from stored flags: a saved login calls presenter.fetchToken; a forced
     * logout from another client shows a notice and the login views at once; otherwise
     * SplashHandler gets message 1 after 1300 ms when a registration step is stored, or message 0
     * after 1300 ms while the animation layout fades out.
     */
    public void next() {

        // Cached in the field before branching so that showWalletPay later routes on the same
        // value.
        registStep = UserPrefs.getInt2("registStep", 0);
        if (UserPrefs.getBoolean2("isLogin", false)) {
            super.presenter.fetchToken();
        } else {
            boolean isOtherClient = UserPrefs.getBoolean2("is_Other_Client", false);
            if (isOtherClient) {
                // The flag is cleared before the dialog, so the notice appears only once per
                // forced logout.
                UserPrefs.saveBoolean("is_Other_Client", false);
                DialogHelper.showConfirm(SplashActivity.this, "提示", "您的账号在其他的设备上登录，您被迫下线", "确定"
                        , null, 0, 0, null, null, null);
                splashAnimationLy.setVisibility(View.GONE);
                splashLoginLayout.setVisibility(View.VISIBLE);
                splashTopLogoIcon.setVisibility(View.VISIBLE);
                scrollView.setVisibility(View.VISIBLE);
                splashYy.setVisibility(View.VISIBLE);
                bottomTv.setVisibility(View.VISIBLE);
                splashTopTv.setVisibility(View.VISIBLE);
            } else {
                //查看本地注册步骤，
                if (registStep > 0) {
                    handler.sendEmptyMessageDelayed(1, 1300);
                } else {
                    // Over 1500 ms the layout stays opaque until 1125 ms and reaches 0 at 1500 ms,
                    // so the message at 1300 ms arrives during the fade.
                    animateFadeOut(splashAnimationLy, 1500);
                    handler.sendEmptyMessageDelayed(0, 1300);
                }

            }

        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The permission check runs first, so next() may run now or only after the user answers
        // the dialog; sendAndroidId, fetchImei and AppSetup.init run straight after either way,
        // without waiting.
        super.onCreate(savedInstanceState);
        StatusBarUtils.setTransparentStatusBar(this);
        //checking user's permission
        checkPermissions();
        sendAndroidId();
        super.presenter.fetchImei();
        AppSetup.init();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // next() runs for this request code whether or not the permissions were granted, because
        // grantResults is not read.
        if (requestCode == REQUEST_PERMISSION_CODE) {
            next();
        }

    }

    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter(this, this);
    }

    /**
     * Valid only on API 23 and above, where Activity.checkSelfPermission exists; checkPermissions
     * guards its calls with the same version check.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    public boolean hasPermission(String permission) {
        return checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void onTokenReady() {
        // Posts message 2 to SplashHandler after 1300 ms.
        handler.sendEmptyMessageDelayed(2, 1300);
    }


    /**
     * The route depends only on the stored registStep: steps 1 to 4 open the matching registration
     * screen and finish; step 5 opens the pay wall only when isWallPay and gender are both stored
     * as 0; any other case stores isWallPay as 1 and hands off to LoginRouter.
     */
    @Override
    public void showWalletPay(int j) {
        if (registStep == 1) {
            ActivityNavigator.startActivity(SplashActivity.this, SexAndAgeActivity.class);
            finish();
        } else if (registStep == 2) {
            ActivityNavigator.startActivity(SplashActivity.this, RegistPurposeActivity.class);
            finish();
        } else if (registStep == 3) {
            ActivityNavigator.startActivity(SplashActivity.this, RegistTagActivity.class);
            finish();
        } else if (registStep == 4) {
            ActivityNavigator.startActivity(SplashActivity.this, RegistLocationActivity.class);
            finish();
        } else if (registStep == 5 && UserPrefs.getInt2("isWallPay", -1) == 0 && UserPrefs.getInt2("gender", -1) ==
                0) {//未解锁的付费墙
            ActivityNavigator.startActivity(SplashActivity.this, PayWallMainActivity.class);
            finish();
        } else {
            // This branch covers step 0, steps above 5 and step 5 without the pay-wall condition;
            // unlike the others it does not call finish() here.
            UserPrefs.saveInt("isWallPay", 1);
            LoginRouter.navigateAfterRegist(SplashActivity.this);
        }
    }

    @Override
    public void onUserInfoLoaded() {
        LoginRouter.navigateAfterRegist(SplashActivity.this);

    }


    /**
     * Animates alpha through nine keyframes spread evenly over the duration: the view stays opaque
     * for the first 6/8, is at 0.5 at 7/8 and at 0 at the end; for 1000 ms that is opaque until
     * 750 ms and half at 875 ms.
     */
    final void animateFadeOut(View view, long duration) {
        ObjectAnimator valueAnimator = ObjectAnimator.ofFloat(view, "alpha"
                , 1f, 1f, 1f, 1f, 1f, 1f, 1f, 0.5f, 0f);
        valueAnimator.setDuration(duration);
        valueAnimator.start();
        // When the animation ends, FadeOutListener sets the view GONE and on first run triggers
        // requestPhoneStatePermission.
        valueAnimator.addListener(new FadeOutListener(this, view));
    }


    public void requestPermissions(String[] permissions) {
        // Results come back through onRequestPermissionsResult with REQUEST_PERMISSION_CODE.
        ActivityCompat.requestPermissions(this, permissions, REQUEST_PERMISSION_CODE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }
}
