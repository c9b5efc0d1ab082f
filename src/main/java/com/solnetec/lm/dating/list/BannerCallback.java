package com.solnetec.lm.dating.list;

import app.net.ApiCallback;
import app.net.error.ApiException;

import com.belrovio.net.bean.CommonResponse;
import com.belrovio.net.bean.DatingTopBanner;

import java.util.List;

/**
 * First step of a load. Once banners arrive, it requests the post list for the same page and
 * hashtag. A failed banner request requests the list too, except on 10008, where
 * ResponseObserver has already logged out.
 */
class BannerCallback extends ApiCallback<List<DatingTopBanner>> {
    final DatingListPresenter presenter;
    final int page;
    final int hashtagId;

    BannerCallback(DatingListPresenter presenter, int page, int hashtagId) {
        this.presenter = presenter;
        this.page = page;
        this.hashtagId = hashtagId;
    }

    @Override
    public void onSuccess(List<DatingTopBanner> data) {
        ((com.solnetec.lm.find.list.callback.FindListCallback) presenter.getView()).showBanners(data);
        presenter.loadFindList(page, hashtagId);
    }

    @Override
    public void onFailure(ApiException error) {
        presenter.loadFindList(page, hashtagId);
    }

    @Override
    public void onResponse(CommonResponse response) {
        if (response.getStatus() != 10008) {
            presenter.loadFindList(page, hashtagId);
        }
    }
}
