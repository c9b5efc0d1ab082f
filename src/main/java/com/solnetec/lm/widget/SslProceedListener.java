/*
 * Dialog button listener that accepts the SSL error by calling proceed on its handler, so the
 * WebView keeps loading despite the certificate error.
 */
package com.solnetec.lm.widget;

import android.content.DialogInterface;
import android.webkit.SslErrorHandler;

class SslProceedListener implements DialogInterface.OnClickListener {
    final ProgressWebViewWrap.SslDialogHost wrap;
    final SslErrorHandler handler;
    SslProceedListener(ProgressWebViewWrap.SslDialogHost wrap,SslErrorHandler handler){
        this.wrap = wrap;
        this.handler = handler;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        handler.proceed();
    }
  }
