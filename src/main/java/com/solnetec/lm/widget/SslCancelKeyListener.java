/*
 * Lets the back key on an SSL error dialog cancel the pending load through the handler and close
 * the dialog.
 */
package com.solnetec.lm.widget;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.webkit.SslErrorHandler;

class SslCancelKeyListener implements DialogInterface.OnKeyListener {
    final ProgressWebViewWrap.SslDialogHost wrap;
    final SslErrorHandler handler;
    SslCancelKeyListener(ProgressWebViewWrap.SslDialogHost wrap,SslErrorHandler handler){
        this.wrap = wrap;
        this.handler = handler;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Only key-up is acted on, so one back press cancels once; other keys return false and
        // keep their default handling.
        if (event.getAction() != KeyEvent.ACTION_UP) {
            return false;
        }
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            handler.cancel();
            dialog.dismiss();
            return true;
        }
        return false;
    }
  }
