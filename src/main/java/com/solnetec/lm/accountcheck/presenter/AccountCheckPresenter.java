/*
 * Starts the account-existence check: it shows a loading dialog, sends the area number and phone
 * as parameters, and hands the reply to AccountCheckCallback, which dismisses the dialog stored
 * here.
 */
package com.solnetec.lm.accountcheck.presenter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import app.net.ApiPaths;
import app.request.ApiRequests;

import com.belrovio.base.BasePresenter;
import com.solnetec.lm.accountcheck.view.AccountCheckView;
import com.solnetec.lm.util.DialogUtils;

public class AccountCheckPresenter extends BasePresenter<AccountCheckView, ApiRequests> {

    Dialog loadingDialog;

    public AccountCheckPresenter(AccountCheckView v, Activity activity) {
        super(v, activity);
    }

    @Override
    protected ApiRequests createModel() {
        return new ApiRequests();
    }

    /**
     * 加载是否存在于手机号
     */
    public void checkAccount(Context context, String areaNumber, String phone) {

        loadingDialog = DialogUtils.showLoadingDialog(context);

        // The params map is a presenter-wide field, so it is cleared first to keep keys from an
        // earlier call from being sent again.
        params.clear();
        params.put("areaNumber", areaNumber);
        params.put("phone", phone);

        getModel().getUntyped(activity, ApiPaths.LOGIN_PHONE_EXIST, params, new AccountCheckCallback(this));
    }
}
