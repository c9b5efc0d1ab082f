/*
 * Loads the data for the see-me screen through two independent requests, the visitor count and the
 * user detail. Each request is answered by its own callback, which updates SeeMeView.
 */
package com.solnetec.lm.seeme.presenter;

import android.app.Activity;

import app.net.ApiPaths;
import app.permission.UserPrefs;
import app.request.ApiRequests;

import com.belrovio.base.BasePresenter;
import com.belrovio.net.bean.SeeMeNumBean;
import com.belrovio.net.bean.UserDetail;
import com.solnetec.lm.seeme.view.SeeMeView;

public class SeeMePresenter extends BasePresenter<SeeMeView, ApiRequests> {

    public SeeMePresenter(SeeMeView v, Activity activity) {
        super(v, activity);
    }

    @Override
    protected ApiRequests createModel() {
        return new ApiRequests();
    }

    public void loadSeeMeNum() {
        // Clearing the presenter-wide params keeps keys from another request from being sent
        // again, and lastTime falls back to 0 when nothing is stored.
        params.clear();

        // last check timestamp
        params.put("lastTime", UserPrefs.getLong2(UserPrefs.lastTime, 0L));

        getModel().getTyped(activity, ApiPaths.VISITOR_SEE_ME_NUM, params, new SeeMeNumCallback(this), SeeMeNumBean.class);
    }

    public void loadUserDetail() {
        params.clear();

        getModel().getTyped(activity, ApiPaths.USER_DETAIL, params, new UserDetailCallback(this), UserDetail.class);
    }
}
