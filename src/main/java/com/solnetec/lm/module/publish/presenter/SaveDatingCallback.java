package com.solnetec.lm.module.publish.presenter;

import app.net.ApiCallback;
import app.net.error.ApiException;
import app.permission.ToastUtil;

import com.belrovio.net.bean.CommonResponse;
import com.solnetec.lm.module.publish.view.PublishView;

/**
 * Answer to the dating save. Every outcome closes the loading dialog; a failure gives the add
 * tile back so the user can try again.
 */
class SaveDatingCallback extends ApiCallback<Object> {

    final PublishPresenter owner;

    SaveDatingCallback(PublishPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Object o) {
        owner.dismissLoading();
        ToastUtil.showShortToast("发布成功");
        ((PublishView) owner.getView()).onPublishSuccess();
    }

    @Override
    public void onResponse(CommonResponse response) {
        owner.dismissLoading();
        ToastUtil.showShortToast(response.getMsg());
        ((PublishView) owner.getView()).restoreAddItem();
    }

    @Override
    public void onFailure(ApiException e) {
        owner.dismissLoading();
        ToastUtil.showShortToast(e.getMessage());
        ((PublishView) owner.getView()).restoreAddItem();
    }
}
