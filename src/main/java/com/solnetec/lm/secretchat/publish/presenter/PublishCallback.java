/*
 * Completes a publish request. Both outcomes dismiss the loading dialog; a success then tells the
 * view onPublished, while onResponse shows the CommonResponse message as a short toast.
 */
package com.solnetec.lm.secretchat.publish.presenter;

import app.net.ApiCallback;
import app.permission.ToastUtil;

import com.belrovio.net.bean.CommonResponse;
import com.solnetec.lm.topic.callback.DataView;

class PublishCallback extends ApiCallback<Object> {
    final PublishSecretChatPresenter presenter;

    PublishCallback(PublishSecretChatPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object object) {
        this.presenter.progressDialog.dismiss();
        ((DataView)this.presenter.getView()).onPublished();
    }

    @Override
    public void onResponse(CommonResponse res) {
        this.presenter.progressDialog.dismiss();
        ToastUtil.showShortToast(res.getMsg());
    }
}
