/*
 * Click handler that replaces the captcha image with a freshly generated bitmap. showCodeDialog
 * gives it the same CaptchaGenerator instance that CodeVerifyListener checks input against.
 */
package com.solnetec.lm.util;

import android.view.View;
import android.widget.ImageView;

final class CodeImageRefreshListener implements View.OnClickListener {

    final CaptchaGenerator captcha;
    final ImageView imageView;

    CodeImageRefreshListener(CaptchaGenerator captcha, ImageView imageView) {
        this.captcha = captcha;
        this.imageView = imageView;
    }

    @Override
    public void onClick(View v) {
        imageView.setImageBitmap(captcha.generate());
    }
}
