/*
 * Loads the VIP center data: loadVipCenter shows a loading dialog and requests PRODUCT_LIST_1003
 * with the presenter's params, typed as VipCenterModel. VipCenterCallback closes the dialog when
 * the answer arrives.
 */
package com.solnetec.lm.vip.center.presenter;

import android.app.Activity;
import android.app.Dialog;

import app.request.ApiRequests;
import app.net.ApiPaths;

import com.belrovio.base.BasePresenter;
import com.belrovio.net.bean.VipCenterModel;
import com.solnetec.lm.util.DialogUtils;
import com.solnetec.lm.vip.center.view.VipCenterView;

public class VipCenterPresenter extends BasePresenter<VipCenterView, ApiRequests> {

    public VipCenterPresenter(VipCenterView productView, Activity context) {
        super(productView, context);
    }

    @Override
    protected ApiRequests createModel() {
        return new ApiRequests();
    }

    public void loadVipCenter() {
        // The dialog is handed to the callback, which dismisses it on either outcome.
        Dialog dialog = DialogUtils.showLoadingDialog(context);
        getModel().getTyped(context, ApiPaths.PRODUCT_LIST_1003, params, new VipCenterCallback(this, dialog), VipCenterModel.class);
    }

}
