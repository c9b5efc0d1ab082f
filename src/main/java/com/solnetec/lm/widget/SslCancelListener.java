/*
 * Dialog button listener that refuses the SSL error by calling cancel on its handler, which stops
 * that page load.
 */
package com.solnetec.lm.widget;

import android.content.DialogInterface;
import android.webkit.SslErrorHandler;

class SslCancelListener implements DialogInterface.OnClickListener {
    final ProgressWebViewWrap.SslDialogHost wrap;
    final SslErrorHandler handler;
    SslCancelListener(ProgressWebViewWrap.SslDialogHost wrap,SslErrorHandler handler){
        this.wrap = wrap;
        this.handler = handler;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        handler.cancel();
    }
  }
