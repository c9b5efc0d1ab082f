/*
 * Web page screen. start() passes a URL in the "url" extra, initData loads it into
 * ProgressWebViewWrap, and the title view is handed to the wrapper. Back navigation walks the web
 * history before the screen closes.
 */
package com.solnetec.lm.my.member;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.TextView;

import com.belrovio.base.BaseActivity;
import com.solnetec.lm.R;
import com.solnetec.lm.widget.ProgressWebViewWrap;

/**
 * 会员 H5 页（开通/升级会员、内购、退款）。只给受信任的域名用（UrlUtils.isTrustedHost），
 * 页面通过 ProgressWebViewWrap 的 JS 接口回调 App；支付结果以服务端的用户信息为准。
 */
public class MemberActivity extends BaseActivity {

    ProgressWebViewWrap webView;

    public static void start(Context context, String url) {
        Intent intent = new Intent(context, MemberActivity.class);
        intent.putExtra("url", url);
        // A non-Activity context, such as the application, needs FLAG_ACTIVITY_NEW_TASK, or
        // startActivity throws.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_member;
    }

    @Override
    public void initView() {
        webView = findViewById(R.id.member_web_view);
        webView.setTitleView((TextView) findViewById(R.id.member_title));
        findViewById(R.id.back_image).setOnClickListener(v -> onBackPressed());
    }

    @Override
    public void initData() {
        String url = getIntent().getStringExtra("url");
        // If the URL is empty or missing, nothing is loaded and the web view stays without a page.
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        // Both the on-screen back button and the system back key end up here.
        if (webView.canGoBack()) {
            webView.getWebView().goBack();
        } else {
            super.onBackPressed();
        }
    }
}
