/*
 * Loads the options for the "more filter" screen. loadMoreFilter shows a loading dialog, clears
 * the inherited params map, and sends a typed request to the DICTIONARY_LIST_TYPE11 path.
 * MoreFilterCallback then dismisses the dialog and delivers the result to the view.
 */
package com.solnetec.lm.morefilter.presenter;

import android.app.Activity;
import android.app.Dialog;

import app.net.ApiPaths;
import app.request.ApiRequests;

import com.belrovio.base.BasePresenter;
import com.belrovio.net.bean.MoreFilterBean;
import com.solnetec.lm.morefilter.view.MoreFilterView;
import com.solnetec.lm.util.DialogUtils;

public class MoreFilterPresenter extends BasePresenter<MoreFilterView, ApiRequests> {
    /**
     * Kept here so MoreFilterCallback can dismiss it when the response arrives.
     */
    Dialog loadingDialog;

    public MoreFilterPresenter(MoreFilterView view, Activity activity) {
        super(view, activity);
    }

    @Override
    protected ApiRequests createModel() {
        return new ApiRequests();
    }

    public void loadMoreFilter() {
        loadingDialog=DialogUtils.showLoadingDialog(activity);
        // params is shared across calls, so it is cleared and this request goes out with no
        // parameters.
        params.clear();
        getModel().getTyped(activity, ApiPaths.DICTIONARY_LIST_TYPE11, params, new MoreFilterCallback(this), MoreFilterBean.class);
    }
}
