/*
 * Requests the hashtag list and passes the result to HashtagView through HashtagLoadCallback.
 */
package com.solnetec.lm.hashtag.presenter;

import android.app.Activity;

import app.net.ApiPaths;
import app.request.ApiRequests;

import com.belrovio.base.BasePresenter;
import com.belrovio.net.bean.AllHashTagBean;
import com.solnetec.lm.hashtag.view.HashtagView;

/** Loads the hashtag list. */
public class HashtagPresenter extends BasePresenter<HashtagView, ApiRequests> {

    public HashtagPresenter(HashtagView view, Activity context) {
        super(view, context);
    }

    /** Fetch the hashtags; {@link HashtagLoadCallback} passes them to the view. */
    public void loadHashtags(int page) {
        // The shared params map is cleared so no key from an earlier request goes along. The page
        // is not sent; it is only carried in the callback for the view.
        params.clear();
        getApi().getList(context, ApiPaths.HASHTAG_LIST, params,
                new HashtagLoadCallback(this, page), AllHashTagBean.class);
    }

    @Override
    protected ApiRequests createApi() {
        return new ApiRequests();
    }
}
