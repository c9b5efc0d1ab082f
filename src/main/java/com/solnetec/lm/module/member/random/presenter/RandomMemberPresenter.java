/*
 * Loads random members for the view. loadRandomMembers clears params, shows a loading dialog and
 * requests the list with RandomMemberCallback, which closes the dialog and passes the list to the
 * view.
 */
package com.solnetec.lm.module.member.random.presenter;

import android.app.Activity;
import android.app.Dialog;

import app.net.ApiPaths;
import app.request.ApiRequests;
import com.belrovio.base.BasePresenter;
import com.belrovio.net.bean.UserRandomMemberBean;
import com.solnetec.lm.module.member.random.view.RandomMemberView;
import com.solnetec.lm.util.DialogUtils;

public class RandomMemberPresenter extends BasePresenter<RandomMemberView, ApiRequests> {

    /**
     * Shared with RandomMemberCallback, which dismisses it; replaced on every loadRandomMembers
     * call.
     */
    Dialog dialog;

    public RandomMemberPresenter(RandomMemberView v, Activity activity) {
        super(v, activity);
    }

    @Override
    protected ApiRequests createModel() {
        return new ApiRequests();
    }

    public void loadRandomMembers() {
        params.clear();
        dialog = DialogUtils.showLoadingDialog(context);
        getModel().getList(context, ApiPaths.USER_RANDOM_MEMBER, params, new RandomMemberCallback(this), UserRandomMemberBean.class);
    }
}
