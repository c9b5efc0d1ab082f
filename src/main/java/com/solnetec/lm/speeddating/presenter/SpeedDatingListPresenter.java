/*
 * Builds and sends the request for one page of users. The search criteria come from loadList's
 * arguments, and SpeedDatingListCallback delivers the response to the view.
 */
package com.solnetec.lm.speeddating.presenter;

import android.app.Activity;
import android.text.TextUtils;

import app.net.ApiPaths;
import app.request.ApiRequests;

import com.belrovio.base.BasePresenter;
import com.belrovio.net.bean.SpeedDatingListBean;
import com.solnetec.lm.speeddating.view.SpeedDatingView;

public class SpeedDatingListPresenter extends BasePresenter<SpeedDatingView, ApiRequests> {
    public SpeedDatingListPresenter(SpeedDatingView view, Activity context) {
        super(view, context);
    }

    public void loadList(int page, String location, String patientId, boolean isMale, int mark) {
        // params is shared across calls, so it is cleared to keep criteria from an earlier request
        // out of this one.
        params.clear();
        // Callers count pages from zero and the server from one, so page 0 is sent as pageNum 1.
        params.put("pageNum", page + 1);
        // Only one criterion is sent, in this priority: a non-empty location with searchType 3,
        // then a positive mark as searchId with searchType 4, then patientId as memberId with no
        // searchType, and finally searchType 1 or 2 by isMale. For example, location "A" with mark
        // 5 sends only the location.
        if (!TextUtils.isEmpty(location)) {
            params.put("location", location);
            params.put("searchType", 3);
        } else if (mark > 0) {
            params.put("searchId", mark);
            params.put("searchType", 4);
        } else if (!TextUtils.isEmpty(patientId)) {
            params.put("memberId", patientId);
        } else {
            if (isMale) {
                params.put("searchType", 1);
            } else {
                params.put("searchType", 2);
            }
        }

        getModel().getTyped(activity, ApiPaths.USER_LIST, params, new SpeedDatingListCallback(this, page), SpeedDatingListBean.class);
    }

    @Override
    protected ApiRequests createModel() {
        return new ApiRequests();
    }
}
