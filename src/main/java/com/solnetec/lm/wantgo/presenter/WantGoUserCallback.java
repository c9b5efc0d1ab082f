/*
 * Relays one page of sign-up users. On success the view gets the page index this callback was
 * built with, the total page count and the records. onResponse shows the response message as a
 * short toast.
 */
package com.solnetec.lm.wantgo.presenter;

import app.net.ApiCallback;
import app.permission.ToastUtil;

import com.belrovio.net.bean.CommonResponse;
import com.belrovio.net.bean.WantGoUserListBean;

class WantGoUserCallback extends ApiCallback<WantGoUserListBean> {

    final WantGoUserPresenter presenter;
    final int pageIndex;

    WantGoUserCallback(WantGoUserPresenter presenter, int pageIndex) {
        this.presenter = presenter;
        this.pageIndex = pageIndex;
    }

    @Override
    public void onSuccess(WantGoUserListBean bean) {
        presenter.getView().showUsers(pageIndex, bean.getTotalPage(), bean.getRecordList());
    }

    @Override
    public void onResponse(CommonResponse response) {
        ToastUtil.showShortToast(response.getMsg());
    }
}
