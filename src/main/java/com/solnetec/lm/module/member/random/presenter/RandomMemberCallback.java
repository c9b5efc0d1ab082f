/*
 * Delivers the USER_RANDOM_MEMBER list to the view after dismissing the loading dialog from
 * loadRandomMembers. A CommonResponse instead dismisses the dialog and toasts its message.
 */
package com.solnetec.lm.module.member.random.presenter;

import app.permission.ToastUtil;

import app.net.ApiCallback;
import com.belrovio.net.bean.CommonResponse;
import com.belrovio.net.bean.UserRandomMemberBean;

import java.util.List;

class RandomMemberCallback extends ApiCallback<List<UserRandomMemberBean>> {

    final RandomMemberPresenter presenter;

    RandomMemberCallback(RandomMemberPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(List<UserRandomMemberBean> data) {
        presenter.dialog.dismiss();
        presenter.getView().onRandomMembersLoaded(data);
    }

    @Override
    public void onResponse(CommonResponse response) {
        presenter.dialog.dismiss();
        ToastUtil.showShortToast(response.getMsg());
    }
}
