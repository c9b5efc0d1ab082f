/*
 * Makes a span of text a clickable link that opens the terms-of-use or privacy-policy page in
 * WebActivity, chosen by the linkType string. The span is drawn in plain white text with no
 * underline or shadow.
 */
package com.solnetec.lm.util;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.solnetec.lm.MainApplication;
import com.solnetec.lm.R;
import com.solnetec.lm.widget.web.WebActivity;

import app.net.ApiPaths;

public class AgreementSpan extends ClickableSpan {

    /**
     * Only "username" and "singstar" lead anywhere, and equals is called on it, so it must be
     * non-null.
     */
    private String linkType;
    private Context context;

    public AgreementSpan(String linkType, Context context) {
        this.linkType = linkType;
        this.context = context;
    }

    @Override
    public void onClick(View widget) {
        // Any other linkType makes the click do nothing.
        if(linkType.equals("username")){
            WebActivity.startWithTitle(ApiPaths.PAY_TERMS_OF_USE, context,"用户协议");
        }else if(linkType.equals("singstar")){
            WebActivity.startWithTitle(ApiPaths.PAY_PRIVACY_POLICY, context,"隐私政策");
        }

    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // Clears the default link styling (colour, underline and shadow), so the link text looks
        // like the white text around it.
        ds.setColor(MainApplication.getInstance().getResources().getColor(R.color.white));
        ds.setUnderlineText(false);
        ds.clearShadowLayer();
    }
}
