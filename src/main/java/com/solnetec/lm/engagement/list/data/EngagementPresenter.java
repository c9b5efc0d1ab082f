package com.solnetec.lm.engagement.list.data;

import android.app.Activity;
import android.text.TextUtils;

import app.net.ApiPaths;
import app.request.ApiRequests;

import com.belrovio.base.BasePresenter;
import com.belrovio.net.bean.DatingTopBanner;
import com.belrovio.net.bean.EngagementListBean;
import com.solnetec.lm.engagement.list.contract.EngagementListView;

/**
 * 仿回调链：先请求 Banner，成功后再请求约会列表
 */
public class EngagementPresenter extends BasePresenter<EngagementListView, ApiRequests> {

    /**
     * Counts first-page loads. A new location starts one while the last may still be in flight;
     * the answers of an earlier load are then dropped, so they reach neither the new list nor its
     * next request.
     */
    int firstPageLoads;

    public EngagementPresenter(EngagementListView view, Activity activity) {
        super(view, activity);
    }

    @Override
    protected ApiRequests createModel() {
        return new ApiRequests();
    }

    public void loadBanners(Integer appointmentType, Integer pageNum, String location) {
        // params is shared between requests. Clearing it keeps list filters out of the banner
        // request.
        params.clear();
        firstPageLoads++;
        getModel().postList(
                activity, ApiPaths.ADVERTISEMENT_LIST + "1",
                params,
                new BannerCallback(this, appointmentType, pageNum, location, firstPageLoads),
                DatingTopBanner.class
        );
    }

    public void loadEngagements(Integer appointmentType, Integer pageNum, String location) {
        params.clear();
        // Callers count pages from zero and the server receives pageNum + 1, so pageNum 0 requests
        // page 1. filterType is always -1.
        params.put("pageNum", pageNum + 1);
        params.put("filterType", -1);
        // A null type or an empty location is left out of the query instead of being sent.
        if (appointmentType != null) params.put("appointmentType", appointmentType);
        if (!TextUtils.isEmpty(location)) params.put("location", location);

        getModel().getTyped(
                activity, ApiPaths.APPOINTMENT_LIST_DATINGS,
                params,
                new EngagementPageCallback(this, pageNum, firstPageLoads),
                EngagementListBean.class
        );
    }
}
