/*
 * Routes the outcomes of the hot group list request to the presenter's view. A returned model goes
 * to onHotGroupChatList. A CommonResponse shows its message as a short toast and then, like a
 * failure, calls onMessage with an empty string.
 */
package com.solnetec.lm.hotgroupchat.presenter;

import app.net.ApiCallback;
import app.net.error.ApiException;
import app.permission.ToastUtil;

import com.belrovio.net.bean.CommonResponse;
import com.belrovio.net.bean.HotGroupChatList;

class HotGroupChatListCallback extends ApiCallback<HotGroupChatList> {
    final HotGroupChatPresenter presenter;

    HotGroupChatListCallback(HotGroupChatPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(HotGroupChatList model) {
        presenter.getView().onHotGroupChatList(model);
    }

    @Override
    public void onResponse(CommonResponse response) {
        ToastUtil.showShortToast(response.getMsg());
        presenter.getView().onMessage("");
    }

    @Override
    public void onFailure(ApiException error) {
        presenter.getView().onMessage("");
    }
}
