package com.solnetec.lm.hashtag.view;

import app.net.error.ApiException;

import com.belrovio.base.BaseView;
import com.belrovio.net.bean.AllHashTagBean;

import java.util.List;

/** Contract for the hashtag selection flow. */
public interface HashtagView extends BaseView<Object> {

    /** Hashtags ready to render. */
    void showHashtags(int page, int state, List<AllHashTagBean> hashtags);

    /**
     * Called for request failures only. Error responses show a toast instead.
     */
    void showError(ApiException exception);
}
