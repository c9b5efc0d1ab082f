/*
 * Presenter that binds a DialogView to a new ApiRequests instance made by createApi, and declares
 * no request methods of its own.
 */
package com.solnetec.lm.dialog.presenter;

import android.app.Activity;
import android.app.Dialog;

import com.belrovio.base.BasePresenter;
import com.solnetec.lm.dialog.view.DialogView;

import app.request.ApiRequests;

public class DialogPresenter extends BasePresenter<DialogView, ApiRequests> {

    private Dialog dialog;

    public DialogPresenter(DialogView view, Activity context) {
        super(view, context);
    }

    @Override
    protected ApiRequests createApi() {
        return new ApiRequests();
    }

}
