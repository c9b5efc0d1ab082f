package com.solnetec.lm.dating.list;

import app.net.ApiCallback;

import com.belrovio.net.bean.DatingTopBanner;

import java.util.List;

/**
 * First step of a load. Once banners arrive, it requests the post list for the same page and
 * hashtag.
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
        // Runs only in onSuccess, so a failed banner request means no post list is requested from
        // here.
        presenter.loadFindList(page, hashtagId);
    }
}
