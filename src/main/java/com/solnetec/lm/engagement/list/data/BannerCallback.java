package com.solnetec.lm.engagement.list.data;

import app.net.ApiCallback;
import app.net.error.ApiException;

import com.belrovio.net.bean.CommonResponse;
import com.belrovio.net.bean.DatingTopBanner;

import java.util.List;

// --- Banner 回调：先加载 banner，再加载列表 ---
class BannerCallback extends ApiCallback<List<DatingTopBanner>> {
    final EngagementPresenter presenter;
    final Integer appointmentType;
    final Integer pageNum;
    final String location;
    final int load;

    BannerCallback(EngagementPresenter presenter, Integer appointmentType, Integer pageNum, String location, int load) {
        this.presenter = presenter;
        this.appointmentType = appointmentType;
        this.pageNum = pageNum;
        this.location = location;
        this.load = load;
    }

    /**
     * On success the banners are shown before the first page request starts. A failed banner
     * request still requests the list, except on 10008, where ResponseObserver has already logged
     * out. The answer to a load that a newer one has replaced is dropped.
     */
    @Override
    public void onSuccess(List<DatingTopBanner> banners) {
        if (load != presenter.firstPageLoads) return;
        presenter.getView().showBanners(banners);
        // banner 成功后继续加载约会列表
        presenter.loadEngagements(appointmentType, pageNum, location);
    }

    @Override
    public void onFailure(ApiException error) {
        if (load != presenter.firstPageLoads) return;
        presenter.loadEngagements(appointmentType, pageNum, location);
    }

    @Override
    public void onResponse(CommonResponse response) {
        if (response.getStatus() != 10008 && load == presenter.firstPageLoads) {
            presenter.loadEngagements(appointmentType, pageNum, location);
        }
    }
}
