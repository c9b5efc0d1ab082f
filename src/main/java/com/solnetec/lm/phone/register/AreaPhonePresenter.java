/*
 * Checks whether a phone number is already known to the backend before registration or login, and
 * shows a loading dialog while the request runs. Both checks send the same area number and phone
 * to the same endpoint and differ only in the callback that reads the result. The callbacks
 * dismiss the dialog kept in loadingDialog and route the outcome to the PhoneCheckView.
 */
package com.solnetec.lm.phone.register;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import app.net.ApiPaths;
import app.request.ApiRequests;

import com.belrovio.base.BasePresenter;
import com.solnetec.lm.phone.view.PhoneCheckView;
import com.solnetec.lm.util.DialogUtils;

public class AreaPhonePresenter extends BasePresenter<PhoneCheckView, ApiRequests> {

    /**
     * Holds only the latest dialog; a second check started before the first returns replaces it.
     */
    Dialog loadingDialog;
    public AreaPhonePresenter(PhoneCheckView view, Activity activity) {
        super(view, activity);
    }

    public void checkPhoneForRegister(Context c, String code, String areaNumber, String phone){
        loadingDialog = DialogUtils.showLoadingDialog(c);
        params.clear();
        params.put("areaNumber",areaNumber);
        params.put("phone",phone);
        getRequests().getUntyped(baseUrl, ApiPaths.LOGIN_PHONE_EXIST, params, new PhoneRegisterCheckCallback(this, phone, code, areaNumber));
    }

    @Override
    protected ApiRequests createRequests() {
        return new ApiRequests();
    }

    public void checkPhoneForLogin(Context c, String code, String areaNumber, String phone){
        loadingDialog = DialogUtils.showLoadingDialog(c);
        params.clear();
        params.put("areaNumber",areaNumber);
        params.put("phone",phone);
        getRequests().getUntyped(baseUrl, ApiPaths.LOGIN_PHONE_EXIST, params,
                new PhoneCheckCallback(this, phone, code, areaNumber));
    }
}
