/*
 * Wraps a WebView and a horizontal progress bar into one view that loads pages, shows load
 * progress and lets page script call back into the app. The constructor configures the WebView and
 * registers this object with page script under the name "android". It also installs a Chrome
 * client that drives the progress bar and title, and a WebViewClient that hands payment URLs to
 * outside apps. Page script calls the annotated methods, which finish the activity, open pages or
 * send preset chat messages through ChatUtils. Those consult flows read the shared
 * ChatUtils.cardType and cardExtra and the current user's values in UserPrefs.
 */
package com.solnetec.lm.widget;

import android.animation.ValueAnimator;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Base64;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.net.ApiCallback;
import app.net.ApiPaths;
import app.permission.JsonUtil;
import app.permission.LogUtil;
import app.permission.ToastUtil;
import app.permission.UserPrefs;
import app.request.ApiRequests;

import com.belrovio.net.bean.EngagementListChildBean;
import com.belrovio.net.bean.FindListChildBean;
import com.belrovio.net.bean.ManMemberOnPushService;
import com.belrovio.net.bean.QueryServiceBean;
import com.belrovio.net.bean.UserDetail;
import com.solnetec.lm.R;
import com.solnetec.lm.my.member.MemberActivity;
import com.solnetec.lm.util.ChatUtils;
import com.solnetec.lm.util.ClickFilter;
import com.solnetec.lm.util.LevelIconUtils;
import com.solnetec.lm.util.UrlUtils;
import com.solnetec.lm.widget.dialog.SaveTicketDialog;
import com.solnetec.lm.widget.web.WebActivity;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;

/**
 * 1、加载进度
 * 2、浏览器
 * 3、js和java交互
 * 4、加载状态
 */
public class ProgressWebViewWrap extends FrameLayout {
    public static final String TAG = "ProgressWebViewWrap";
    /**
     * Split point of the bar: the startup animation fills 0 to 90, and real page progress is
     * squeezed into the last 90 to 100.
     */
    public static final int PROGRESS_HOLD = 90;
    public HorizontalProgressView progressBar;
    public WebView webView;
    /**
     * Set only by loadUrl(url, listener); read by ProgressChromeClient when progress hits 100, and
     * null means no callbacks.
     */
    public PageLoadListener pageLoadListener;
    final FragmentActivity activity;
    /**
     * Optional; set through setTitleView, and onReceivedTitle writes each page title into it when
     * it is non-null.
     */
    public TextView titleView;


    public ProgressWebViewWrap(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.progress_webview, this);
        progressBar = (HorizontalProgressView) findViewById(R.id.progress);
        webView = (WebView) findViewById(R.id.webview);
        // The view must be inflated with a FragmentActivity as its context, otherwise this cast
        // throws ClassCastException.
        this.activity = (FragmentActivity) context;
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setTextZoom(100);
        // No cache, so every load goes to the network.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDomStorageEnabled(true);
        // Exposes the @JavascriptInterface methods to page script as window.android; WebView
        // invokes them on a background thread, which is why the finishing methods hop to the UI
        // thread.
        webView.addJavascriptInterface(this, "android");
        webView.setWebChromeClient(new ProgressChromeClient());
        webView.setWebViewClient(new SslDialogHost());

        // Runs once per view: the bar eases from 0 to 90 over one second, so something shows
        // before the first real progress event.
        ValueAnimator holdAnim = ValueAnimator.ofFloat(0, PROGRESS_HOLD).setDuration(1000);
        holdAnim.setInterpolator(new AccelerateDecelerateInterpolator());
        holdAnim.start();
        holdAnim.addUpdateListener(animation -> {
            // The animated float is truncated, so 45.7 sets the bar to 45.
            int progress = (int) ((Float) animation.getAnimatedValue()).floatValue();
            progressBar.setProgress(progress);
        });
    }

    public void loadWallProduct() {
        ApiRequests requests = new ApiRequests();
        HashMap<String, Object> body = new HashMap<>();
        // Requests the wall product with an empty body; nothing reaches the page unless the call
        // succeeds.
        requests.getTyped(activity, ApiPaths.PRODUCT_GET_WALL, body, new ApiCallback<UserDetail>() {
            @Override
            public void onSuccess(UserDetail data) {
            try {
                JSONObject object = new JSONObject();
                // The result is serialized to JSON and nested under "product", giving
                // {"product":{...}}.
                object.put("product", new JSONObject(JsonUtil.toJson(data)));
                // Base64 with NO_WRAP yields only letters, digits, '+', '/' and '=' on one line,
                // so quotes or newlines in the data cannot break the single-quoted JavaScript
                // literal; a JSONException skips the call entirely.
                webView.loadUrl(String.format("javascript:wallProduct('%s');", Base64.encodeToString(object.toString().getBytes(), Base64.NO_WRAP)));
            } catch (JSONException ignore) {
            }

        }}, UserDetail.class);
    }

    /**
     * 返回
     */
    @JavascriptInterface
    public void backFunc() {
        // Finishing must happen on the UI thread because bridge calls arrive on a WebView thread.
        activity.runOnUiThread(() -> activity.finish());
    }

    public WebView getWebView() {
        return webView;
    }

    @JavascriptInterface
    public void jumpToMain(String tabPosition) {
        // Finishes the host activity the same way as backFunc.
        activity.runOnUiThread(() -> activity.finish());
    }

    @JavascriptInterface
    public void onCheckExpenses(String s) {
        // ClickFilter drops rapid repeat taps, so one press opens one page.
        if (!ClickFilter.isFastClick()) {
            // Level pages on a host that UrlUtils accepts open in MemberActivity; others open in
            // the generic WebActivity.
            if (UrlUtils.isTrustedHost(UrlUtils.buildLevelUrl())) {
                MemberActivity.start(getContext(), UrlUtils.buildLevelUrl());
            } else {
                WebActivity.start(UrlUtils.buildLevelUrl(), getContext());
            }

        }
    }

    @JavascriptInterface
    public void onConsultHousekeeper(String memberId) {
        // Pulls the card owner's lmId, gender and level out of the card JSON in
        // ChatUtils.cardExtra, then picks one of three flows: a plain chat with the user's own
        // rep, a lookup of the owner's rep, or a consult message to the user's own rep.
        if (!ClickFilter.isFastClick()) {
            String lmId = "";
            int gender = 0;
            int levelId = 0;
            // The card type selects the bean that cardExtra is parsed into; any other type leaves
            // lmId empty and gender and levelId at 0.
            switch (ChatUtils.cardType) {
                case 1:
                    FindListChildBean findListChildBean = JsonUtil.fromJson(ChatUtils.cardExtra, FindListChildBean.class);
                    lmId = findListChildBean.getUserInfo().getLmId();
                    gender = findListChildBean.getUserInfo().getGender();
                    levelId = findListChildBean.getUserInfo().getLevelId();
                    break;
                case 2:
                    EngagementListChildBean engagementListChildBean = JsonUtil.fromJson(ChatUtils.cardExtra, EngagementListChildBean.class);
                    // Engagement cards prefer the publisher's info when it carries a non-empty
                    // lmId, and fall back to the card's user info otherwise.
                    if (engagementListChildBean.getPublishedInfo() != null && !TextUtils.isEmpty(engagementListChildBean.getPublishedInfo().getLmId())) {
                        lmId = engagementListChildBean.getPublishedInfo().getLmId();
                        gender = engagementListChildBean.getPublishedInfo().getGender();
                        levelId = engagementListChildBean.getPublishedInfo().getLevelId();
                    } else {
                        lmId = engagementListChildBean.getUserInfo().getLmId();
                        gender = engagementListChildBean.getUserInfo().getGender();
                        levelId = engagementListChildBean.getUserInfo().getLevelId();
                    }
                    break;
                case 3:
                    UserDetail userDetail = JsonUtil.fromJson(ChatUtils.cardExtra, UserDetail.class);
                    lmId = userDetail.getLmId();
                    gender = userDetail.getGender();
                    levelId = userDetail.getLevelId();
                    break;
                default:
                    break;
            }

            // 3: look up the card owner's service rep before sending the consult message
            int state = 1;
            if (ChatUtils.cardType == 2) {
                // state becomes 3 only when the current user's gender is 1, their level counts as
                // premium and the card owner's gender is 0; a missing pref reads as -1 and never
                // matches.
                state = UserPrefs.getInt2(UserPrefs.gender, -1) == 1 &&
                        LevelIconUtils.isPremiumLevel(UserPrefs.getInt2("levelId", -1)) &&
                        gender == 0 ? 3 : 1;
            } else if (ChatUtils.cardType == 3) {
                state = UserPrefs.getInt2(UserPrefs.gender, -1) == 1 &&
                        LevelIconUtils.isPremiumLevel(UserPrefs.getInt2("levelId", -1)) &&
                        gender == 0 ? 3 : 1;
            }
            // 咨询管家
            if (ChatUtils.cardType == 0) {
                // Card type 0 just opens the chat, using the service rep id and falling back to
                // the sales rep id when it is empty.
                String targetId = !TextUtils.isEmpty(UserPrefs.getString2("serviceRepLmId", "")) ? UserPrefs.getString2("serviceRepLmId", "") : UserPrefs.getString2("salesRepLmId", "");
                ChatUtils.startServiceChatPrivate(getContext(), targetId, UserPrefs.getString2("serviceName", ""));
            } else if (state == 3) {
                // The owner's rep is fetched by lmId, and the message goes out only after that
                // request succeeds.
                queryCustomerService(lmId, memberId, gender, levelId);
            } else {
                String targetId = !TextUtils.isEmpty(UserPrefs.getString2("serviceRepLmId", "")) ? UserPrefs.getString2("serviceRepLmId", "") : UserPrefs.getString2("salesRepLmId", "");
                // All other cases, including unknown card types, message the user's own rep.
                sendConsultMessage(targetId, UserPrefs.getString2("serviceName", ""), memberId, gender, levelId);
            }
        }
    }

    @JavascriptInterface
    public void onPushLogin() {
        activity.runOnUiThread(() -> {
        });
    }

    @JavascriptInterface
    public void onPushSaveTicketDialog() {
        new SaveTicketDialog(activity, () -> {
        });
    }

    @JavascriptInterface
    public void onPushService(ManMemberOnPushService service) {
        // Opens a chat with the user's own rep, falling back to the sales rep id when no service
        // rep id is stored.
        String targetId = !TextUtils.isEmpty(UserPrefs.getString2("serviceRepLmId", "")) ? UserPrefs.getString2("serviceRepLmId", "") : UserPrefs.getString2("salesRepLmId", "");
        ChatUtils.startServiceChatPrivate(getContext(), targetId, UserPrefs.getString2("serviceName", ""));
    }

    @JavascriptInterface
    public void seekService(int seriesId) {
        String targetId = !TextUtils.isEmpty(UserPrefs.getString2("serviceRepLmId", "")) ? UserPrefs.getString2("serviceRepLmId", "") : UserPrefs.getString2("salesRepLmId", "");
        // Each seriesId picks a preset greeting naming a membership series: 2, 3, 4 and 30 have
        // their own text, and any other value gets the club membership text.
        if (seriesId == 2) {
            ChatUtils.sendPrivateText(targetId, "哈喽，我想了解下Lovemaker金牌会员");
        } else if (seriesId == 3) {
            ChatUtils.sendPrivateText(targetId, "哈喽，我想了解下Lovemaker钻石会员");
        } else if (seriesId == 4) {
            ChatUtils.sendPrivateText(targetId, "哈喽，我想了解下Lovemaker私人订制");
        } else if (seriesId == 30) {
            ChatUtils.sendPrivateText(targetId, "哈喽，我想了解下Lovemaker我要认证免费领取俱乐部会员");
        } else {
            ChatUtils.sendPrivateText(targetId, "哈喽，我想了解下Lovemaker俱乐部会员");
        }
        // The greeting is sent before the chat screen opens, so it is already in the conversation.
        ChatUtils.startServiceChatPrivate(getContext(), targetId, UserPrefs.getString2("serviceName", ""));
    }

    public void setTitleView(TextView titleView) {
        this.titleView = titleView;
    }

    /**
     * 是否有上一页面
     *
     * @return (boolean) return
     */
    public boolean canGoBack() {
        return webView.canGoBack();
    }

    /**
     * 加载网页
     *
     * @param url loadUrl
     */
    public void loadUrl(String url) {
        // Leaves pageLoadListener as it was, so an earlier listener still fires for this page.
        webView.loadUrl(url);
    }

    public void loadUrl(String url, PageLoadListener loadListener) {
        LogUtil.error("===" + url);

        webView.loadUrl(url);
        // Replaces any earlier listener; it is read on later progress callbacks, so setting it
        // after loadUrl still catches this page's finish.
        this.pageLoadListener = loadListener;
    }

    /**
     * Asks the server for the rep serving the given lmId; on success the rep gets the service
     * title text, then the consult message and card.
     */
    public void queryCustomerService(String lmId, String memberId, int gender, int levelId) {
        ApiRequests requests = new ApiRequests();
        HashMap<String, Object> body = new HashMap<>();
        body.put("lmId", lmId);
        requests.getTyped(webView.getContext(), ApiPaths.CUSTOMER_SERVICE_GET, body, new ApiCallback<QueryServiceBean>() {
            @Override
            public void onSuccess(QueryServiceBean data) {
            ChatUtils.sendPrivateText(data.getServiceRepLmId(), data.getServiceTitle());
            sendConsultMessage(data.getServiceRepLmId(), data.getServiceName(), memberId, gender, levelId);
        }}, QueryServiceBean.class);
    }

    /**
     * Sends a text chosen by card type and the users' genders and level, then the card, and opens
     * the chat; card types other than 1, 2 or 3 get no text, only the card.
     */
    public void sendConsultMessage(String targetId, String serviceName, String memberId, int gender, int levelId) {
        if (ChatUtils.cardType == 2) {
            ChatUtils.sendPrivateText(targetId, "我申请报名约会");
        } else if (ChatUtils.cardType == 1) {
            if (UserPrefs.getInt2(UserPrefs.gender, -1) == 0) {
                ChatUtils.sendPrivateText(targetId, "帮我约Ta-私人定制VIP专享");
            } else {
                ChatUtils.sendPrivateText(targetId, "我要约Ta");
            }
        } else if (ChatUtils.cardType == 3) {
            // The tagged text with the member id needs a non-empty memberId, a current user with
            // gender 0, a card gender of 1 and a highlighted level; otherwise the id is added only
            // when present.
            if (!TextUtils.isEmpty(memberId) && UserPrefs.getInt2(UserPrefs.gender, -1) == 0 && gender == 1 && LevelIconUtils.isHighlightType(levelId)) {
                ChatUtils.sendPrivateText(targetId, "我要约Ta，会员ID:" + memberId + "（私人订制专推）");
            } else {
                if (!TextUtils.isEmpty(memberId)) {
                    ChatUtils.sendPrivateText(targetId, "我要约Ta，会员ID:" + memberId);
                } else {
                    ChatUtils.sendPrivateText(targetId, "我要约Ta");
                }
            }
        }
        // The card always follows any text, so the rep sees the request first and then the card.
        ChatUtils.sendCardMessage(targetId);
        ChatUtils.startServiceChatPrivate(getContext(), targetId, serviceName);
    }

    /**
     * web视图加载状态
     */
    public interface PageLoadListener {
        /**
         * 加载完成
         */
        void onPageFinished();

        /**
         * 标题
         *
         * @param title 获取标题
         */
        void onPageTitle(String title);
    }

    /**
     * 网页加载进度监听者
     */
    private class ProgressChromeClient extends WebChromeClient {

        /**
         * Maps real progress into the bar's top tenth: 40 gives 90 + 4 = 94 and 99 gives 99; at
         * 100 the bar completes and the listener gets finish and then title.
         */
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            if (newProgress == 100) {
                progressBar.complete();
                if (pageLoadListener != null) {
                    pageLoadListener.onPageFinished();
                    pageLoadListener.onPageTitle(view.getTitle());
                }
            } else {
                // Shows the bar again if it was hidden, for example when a new page starts
                // loading.
                if (progressBar.getVisibility() == GONE)
                    progressBar.setVisibility(VISIBLE);
                progressBar.setProgress(PROGRESS_HOLD + (int) (0.1f * newProgress));
            }
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            if (titleView != null) titleView.setText(title);
        }
    }

    /**
     * Handles URL loading: outside-app schemes are sent out as ACTION_VIEW intents and never
     * loaded in the WebView.
     */
    class SslDialogHost extends WebViewClient {

        private SslDialogHost() {
        }

        // web ssl 错误回调
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // The default WebViewClient handling cancels the request.
            super.onReceivedSslError(view, handler, error);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            LogUtil.debug("===" + url);
            // WeChat pay URLs open in the handling app; returning true keeps the WebView from
            // trying to load the custom scheme.
            if (url.startsWith("weixin://wap/pay?")) {
                // 微信支付的过程中会加载这个地址
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                view.getContext().startActivity(intent);
                return true;

            } else if (url.startsWith("weixin://dl/")) {
                // Steps the WebView back first, then launches the WeChat link.
                getWebView().goBack();
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                view.getContext().startActivity(intent);
                return true;

            } else if (url.startsWith("alipays://")) {
                try {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    // The Alipay app opens first; goBack runs only if the launch did not throw.
                    activity.startActivity(intent);
                    getWebView().goBack();
                } catch (ActivityNotFoundException e) {
                    // With no app for the alipays scheme, a toast asks the user to install the
                    // Alipay client.
                    ToastUtil.showShortToast("请安装支付宝客户端");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            } else if (url.startsWith("www.app.example")) {
                getWebView().goBack();
                return true;

            } else {
                // Everything else uses the default, which lets the WebView load the URL itself.
                return super.shouldOverrideUrlLoading(view, url);
            }
        }

    }
}
