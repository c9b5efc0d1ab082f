/*
 * Loads one engagement's detail by id while a loading dialog is shown, and looks up the
 * customer-service contact for a given id. EngagementDetailCallback and ServiceQueryCallback
 * receive the results and call back into the view.
 */
package com.solnetec.lm.engagement.list.presenter;

import android.app.Activity;
import android.app.Dialog;

import app.net.ApiPaths;
import app.request.ApiRequests;

import com.belrovio.base.BasePresenter;
import com.belrovio.net.bean.EngagementListChildBean;
import com.belrovio.net.bean.QueryServiceBean;
import com.solnetec.lm.engagement.list.view.EngagementListChildView;
import com.solnetec.lm.util.DialogUtils;

public class EngagementPresenter extends BasePresenter<EngagementListChildView, ApiRequests> {

    /**
     * Set by loadEngagement and dismissed by EngagementDetailCallback. queryService opens no
     * dialog.
     */
    Dialog loadingDialog;

    public EngagementPresenter(EngagementListChildView iView, Activity activity) {
        super(iView, activity);
    }

    @Override
    protected ApiRequests createModel() {
        return new ApiRequests();
    }

    public void loadEngagement(int dateId) {
        loadingDialog = DialogUtils.showLoadingDialog(context);
        // Clearing the shared map keeps keys from an earlier request out of this one.
        params.clear();
        params.put("id", dateId);
        getModel().getTyped(context, ApiPaths.APPOINTMENT_DETAIL_DATING, params, new EngagementDetailCallback(this), EngagementListChildBean.class);
    }

    public void queryService(String lmId) {
        // Only lmId is sent, again after clearing the shared map.
        params.clear();
        params.put("lmId", lmId);
        getModel().getTyped(context, ApiPaths.CUSTOMER_SERVICE_GET, params, new ServiceQueryCallback(this), QueryServiceBean.class);
    }
}
