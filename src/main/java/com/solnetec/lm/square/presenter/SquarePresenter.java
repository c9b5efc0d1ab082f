/*
 * Presenter for a SquareView that only supplies a new ApiRequests as its model and declares no
 * request methods of its own.
 */
package com.solnetec.lm.square.presenter;

import android.app.Activity;

import app.request.ApiRequests;

import com.belrovio.base.BasePresenter;
import com.solnetec.lm.square.view.SquareView;

public class SquarePresenter extends BasePresenter<SquareView, ApiRequests> {

    public SquarePresenter(SquareView view, Activity context) {
        super(view, context);
    }

    @Override
    protected ApiRequests createModel() {
        return new ApiRequests();
    }
}
