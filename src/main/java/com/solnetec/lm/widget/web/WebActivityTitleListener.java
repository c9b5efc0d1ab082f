package com.solnetec.lm.widget.web;

import android.text.TextUtils;
import android.view.View;

import com.solnetec.lm.widget.ProgressWebViewWrap;

 /**
  * Page-load listener that WebActivity passes to loadUrl. When the page reports its title, it
  * shows that title in the header, unless the activity already got one from its intent. An empty
  * page title hides the header.
  */
 class WebActivityTitleListener implements ProgressWebViewWrap.PageLoadListener {
    final WebActivity activity;

    WebActivityTitleListener(WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageTitle(String title) {
        if (!TextUtils.isEmpty(activity.title))
            return;
        if (!TextUtils.isEmpty(title)) {
            activity.webActivityTitle.setVisibility(View.VISIBLE);
            activity.webActivityTitle.setText(title);
        } else {
            activity.webActivityTitle.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPageFinished() {
    }
}
