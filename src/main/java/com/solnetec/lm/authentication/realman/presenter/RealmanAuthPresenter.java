/*
 * Sends a token to the AUTH_CHECK_TOKEN endpoint while a loading dialog is shown, leaving the
 * result to RealmanAuthCallback.
 */
package com.solnetec.lm.authentication.realman.presenter;

import android.app.Activity;
import android.app.Dialog;

import app.net.ApiPaths;
import app.request.ApiRequests;

import com.belrovio.base.BasePresenter;
import com.solnetec.lm.authentication.realman.view.RealmanAuthView;
import com.solnetec.lm.util.DialogUtils;

public class RealmanAuthPresenter extends BasePresenter<RealmanAuthView, ApiRequests> {

    Dialog loadingDialog;

    public RealmanAuthPresenter(RealmanAuthView view, Activity activity) {
        super(view, activity);
    }

    @Override
    protected ApiRequests createApi() {
        return new ApiRequests();
    }

    public void submitToken(String token) {
        // The token is added to the inherited params map that postTyped sends.
        params.put("token", token);
        // Shown before the request so the callback has a dialog to dismiss.
        loadingDialog = DialogUtils.showLoadingDialog(activity);
        getApi().postTyped(activity, ApiPaths.AUTH_CHECK_TOKEN, params, new RealmanAuthCallback(this), Object.class);
    }
}
