/*
 * Click handler that forwards a cancel click to an optional DialogCloseCallback. It does nothing
 * when no callback was given.
 */
package com.solnetec.lm.util;

import android.view.View;

final class DialogCloseListener implements View.OnClickListener{
    final DialogUtils.DialogCloseCallback closeCallback;

    DialogCloseListener(DialogUtils.DialogCloseCallback closeCallback){
        this.closeCallback = closeCallback;
    }

    @Override
    public void onClick(View v) {
        if (closeCallback != null){
            closeCallback.close();
        }
    }
}
