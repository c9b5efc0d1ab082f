/*
 * Loads the user's answer questions: loadAnswers shows a loading dialog, clears the shared params
 * map and issues a typed GET whose reply MyAnsCallback parses as MyAnsBean and reports.
 */
package com.solnetec.lm.answer.presenter;

import android.app.Activity;
import android.app.Dialog;

import app.net.ApiPaths;
import app.request.ApiRequests;

import com.belrovio.base.BasePresenter;
import com.belrovio.net.bean.MyAnsBean;
import com.solnetec.lm.answer.view.AnswerView;
import com.solnetec.lm.util.DialogUtils;

public class MyAnsPresenter extends BasePresenter<AnswerView, ApiRequests> {

    /**
     * Shared with MyAnsCallback, which dismisses it; each call to loadAnswers replaces it with a
     * new dialog.
     */
    Dialog loadingDialog;

    public MyAnsPresenter(AnswerView view, Activity context) {
        super(view, context);
    }

    @Override
    protected ApiRequests createModel() {
        return new ApiRequests();
    }

    public void loadAnswers(){
        loadingDialog = DialogUtils.showLoadingDialog(context);
        params.clear();
        // The suffix is appended as text to the path constant, and params is sent empty.
        getModel().getTyped(context, ApiPaths.DICTIONARY_LIST_BY_TYPE+"8", params, new MyAnsCallback(this), MyAnsBean.class);
    }

}
