/*
 * Web page screen started by start or startWithTitle, which pass a url and an optional title as
 * intent extras. initData loads the url into the ProgressWebViewWrap and fills the header. An
 * inner WebChromeClient drives the progress bar and passes load completion and the page title to
 * the wrapper's listener. It also turns the page's file-input requests into an image picker. The
 * picker result comes back in onActivityResult, which answers whichever pending WebView callback
 * is set and clears it.
 */
package com.solnetec.lm.widget.web;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belrovio.base.BaseActivity;
import com.belrovio.base.BasePresenter;
import com.solnetec.lm.R;
import com.solnetec.lm.widget.ProgressWebViewWrap;

public class WebActivity extends BaseActivity {

    /**
     * Request code that ties the picker result back to onActivityResult.
     */
    private static final int FILE_CHOOSER_REQUEST_CODE = 10000;
    /**
     * Pending single-Uri callback from openFileChooser; cleared once answered.
     */
    private ValueCallback<Uri> filePathCallback;
    /**
     * Pending multi-Uri callback from onShowFileChooser; cleared once answered.
     */
    private ValueCallback<Uri[]> filePathCallbackArray;
    /**
     * Title from the intent, package-visible so WebActivityTitleListener can see whether one was
     * given.
     */
    String title;

    @BindView(R.id.back_image)
    ImageView backImage;
    @BindView(R.id.web_activity_title)
    TextView webActivityTitle;
    @BindView(R.id.finish)
    TextView finish;
    @BindView(R.id.web_activity_web_view)
    ProgressWebViewWrap webView;

    private String url;

    @Override
    public void bindViews() {
        // Fills the @BindView fields and the back-image click through WebActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.back_image)
    public void finishThis() {
        finish();
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        // Either extra may be absent; an empty value skips loading or leaves the header text
        // unset.
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        // Set before loadUrl so this load's progress and title callbacks reach the client.
        webView.getWebView().setWebChromeClient(new WebViewChromeClient());
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url, new WebActivityTitleListener(this));
        }
        if (!TextUtils.isEmpty(title)) {
            webActivityTitle.setText(title);
        }
    }

    /**
     * WebView 进度、标题及文件选择监听
     */
    private class WebViewChromeClient extends WebChromeClient {

        /**
         * 监听标题的变化
         */
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // Writes into the wrapper's own titleView only when it has one; the activity header is
            // handled by WebActivityTitleListener.
            if (webView.titleView != null) {
                webView.titleView.setText(title);
            }
        }

        /**
         * 监听网页加载进度
         */
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // At 100 the bar hides, and the wrapper's pageLoadListener, if any, gets the finish
            // call and then the page title.
            if (newProgress == 100) {
                webView.progressBar.hide();
                if (webView.pageLoadListener != null) {
                    webView.pageLoadListener.onPageFinished();
                    webView.pageLoadListener.onPageTitle(view.getTitle());
                }
            } else {
                if (webView.progressBar.getVisibility() == View.GONE)
                    webView.progressBar.setVisibility(View.VISIBLE);
                // The bar shows PROGRESS_HOLD plus a tenth of the page progress, so 50 percent
                // adds 5.
                webView.progressBar.setProgress(ProgressWebViewWrap.PROGRESS_HOLD + (int) (newProgress * 0.1f));
            }
            super.onProgressChanged(view, newProgress);
        }

        /**
         * Each openFileChooser form stores the single-Uri callback, which onActivityResult answers
         * with one Uri or null. The accept type and capture arguments are ignored, and the picker
         * always asks for images.
         */
        public void openFileChooser(ValueCallback<Uri> uploadMsg) {
            filePathCallback = uploadMsg;
            showImageChooser();
        }

        public void openFileChooser(ValueCallback uploadMsg, String acceptType) {
            filePathCallback = uploadMsg;
            showImageChooser();
        }

        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
            filePathCallback = uploadMsg;
            showImageChooser();
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            filePathCallbackArray = filePathCallback;
            showImageChooser();
            // Returning true tells the WebView the callback will be answered, which
            // handleFileChooserResult does.
            return true;
        }
    }

    private void showImageChooser() {
        // Asks for openable image content through a system chooser.
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("image/*");
        startActivityForResult(Intent.createChooser(i, "Image Chooser"), FILE_CHOOSER_REQUEST_CODE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    protected BasePresenter createPresenter() {
        // This screen has no presenter.
        return null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == FILE_CHOOSER_REQUEST_CODE) {
            // A result with no pending callback is ignored.
            if (filePathCallback == null && filePathCallbackArray == null) return;
            // Null when cancelled or when no data came back; used only for the single-Uri
            // callback.
            Uri result = data == null || resultCode != Activity.RESULT_OK ? null : data.getData();
            // When both callbacks are pending, the array callback is answered.
            if (filePathCallbackArray != null) {
                handleFileChooserResult(requestCode, resultCode, data);
            } else if (filePathCallback != null) {
                filePathCallback.onReceiveValue(result);
                filePathCallback = null;
            }
        } else {
            // Another request's result cancels a pending file request with null; when both are
            // set, only the single-Uri one is cancelled.
            if (filePathCallback != null) {
                filePathCallback.onReceiveValue(null);
                filePathCallback = null;
            } else if (filePathCallbackArray != null) {
                filePathCallbackArray.onReceiveValue(null);
                filePathCallbackArray = null;
            }
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void handleFileChooserResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode == FILE_CHOOSER_REQUEST_CODE && filePathCallbackArray != null) {
            Uri[] results = null;
            // results stays null on cancel or missing data, which tells the WebView nothing was
            // picked.
            if (resultCode == Activity.RESULT_OK && intent != null) {
                String dataString = intent.getDataString();
                ClipData clipData = intent.getClipData();
                // ClipData holds the picks when several images are chosen.
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }
                // A data string, when present, replaces the ClipData list with that single Uri.
                if (dataString != null)
                    results = new Uri[]{Uri.parse(dataString)};
            }
            filePathCallbackArray.onReceiveValue(results);
            // Cleared so the callback is answered only once.
            filePathCallbackArray = null;
        }
    }

    /**
     * With no title extra, the header shows the page title through WebActivityTitleListener.
     */
    public static void start(String url, Context context) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    public static void startWithTitle(String url, Context context, String title) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

}
