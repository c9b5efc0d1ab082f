/*
 * Delivers one page of group members to the view. The page the callback was created with,
 * zero-based as passed to loadUsers, goes back together with the total page count and the records.
 */
package com.solnetec.lm.groupuser.presenter;

import app.permission.ToastUtil;

import app.net.ApiCallback;
import app.net.error.ApiException;

import com.belrovio.net.bean.CommonResponse;
import com.belrovio.net.bean.GroupUserList;
import com.solnetec.lm.groupuser.view.GroupUserView;

class GroupUserListCallback extends ApiCallback<GroupUserList> {
    final GroupUserPresenter presenter;
    final int page;

    GroupUserListCallback(GroupUserPresenter presenter, int page) {
        this.presenter = presenter;
        this.page = page;
    }

    @Override
    public void onSuccess(GroupUserList result) {
        ((GroupUserView) presenter.getView()).showUserList(page, result.getTotalPage(), result.getRecordList());
    }

    @Override
    public void onResponse(CommonResponse response) {
        ToastUtil.showShortToast(response.getMsg());
    }

    /**
     * Failures go to showError instead of a toast, unlike the server-message path above.
     */
    @Override
    public void onFailure(ApiException error) {
        presenter.getView().showError(error);
    }
}
