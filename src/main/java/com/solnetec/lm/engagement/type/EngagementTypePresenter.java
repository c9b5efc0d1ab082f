/*
 * Loads the list of engagement types for an EngagementTypeView. loadEngagementTypes shows a
 * loading dialog, then sends a list request through ApiRequests. Its EngagementTypeCallback
 * dismisses the dialog and delivers the result.
 */
package com.solnetec.lm.engagement.type;

import android.app.Activity;
import android.app.Dialog;

import app.net.ApiPaths;
import app.request.ApiRequests;

import com.belrovio.base.BasePresenter;
import com.belrovio.net.bean.EngagementType;
import com.solnetec.lm.engagement.typeview.EngagementTypeView;
import com.solnetec.lm.util.DialogUtils;

public class EngagementTypePresenter extends BasePresenter<EngagementTypeView, ApiRequests> {
    /**
     * Package-private so EngagementTypeCallback can dismiss it. It is replaced by a new dialog on
     * every load.
     */
    Dialog loadingDialog;

    public EngagementTypePresenter(EngagementTypeView view, Activity activity) {
        super(view, activity);
    }

    /**
     * 创建UseCase
     *
     * @return UseCase
     */
    @Override
    protected ApiRequests createUseCase() {
        return new ApiRequests();
    }

    //获取邀约类型
    public void loadEngagementTypes(){
        loadingDialog = DialogUtils.showLoadingDialog(context);
        // The inherited params are sent as they stand; nothing is cleared or added here.
        getUseCase().getList(
                context,
                ApiPaths.APPOINTMENT_DATING_TYPES,
                params,
                new EngagementTypeCallback(this),
                EngagementType.class);
    }
}
