/*
 * Issues two requests through the API layer: one loads the current anonymity name and one saves a
 * new name. Each request gets its own callback, and both callbacks report back to the same
 * AnonymityView. Both methods reuse the inherited params map, so each clears it before filling it.
 */
package com.solnetec.lm.anonymity.presenter;

import android.app.Activity;

import app.net.ApiPaths;
import app.request.ApiRequests;

import com.belrovio.base.BasePresenter;
import com.belrovio.net.bean.UserDetailAnonymity;
import com.solnetec.lm.anonymity.view.AnonymityView;

public class AnonymityPresenter extends BasePresenter<AnonymityView, ApiRequests> {
    public AnonymityPresenter(AnonymityView view, Activity context) {
        super(view, context);
    }

    @Override
    protected ApiRequests createApi() {
        return new ApiRequests();
    }

    public void loadAnonymity() {
        // Clearing the map drops any anonymityName left from an earlier save, so the load request
        // carries no parameters.
        params.clear();
        getApi().getTyped(context, ApiPaths.ANONYMITY_GET_NAME, params, new AnonymityLoadCallback(this), UserDetailAnonymity.class);
    }

    public void updateAnonymityName(String name) {
        params.clear();
        params.put("anonymityName", name);
        // The save uses getTyped like the load does, so its reply is also parsed as
        // UserDetailAnonymity, but it goes to AnonymityUpdateCallback instead.
        getApi().getTyped(context, ApiPaths.ANONYMITY_SAVE_NAME, params, new AnonymityUpdateCallback(this), UserDetailAnonymity.class);
    }
}
