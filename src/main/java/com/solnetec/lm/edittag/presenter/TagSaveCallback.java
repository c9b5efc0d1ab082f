/*
 * Finishes a tag save, and both outcomes dismiss the loading dialog first. Success shows the same
 * TagChildBean that was sent, not anything from the reply. A CommonResponse body surfaces its
 * message as a short toast.
 */
package com.solnetec.lm.edittag.presenter;

import android.app.Dialog;

import app.net.ApiCallback;
import app.permission.ToastUtil;

import com.belrovio.net.bean.CommonResponse;
import com.belrovio.net.bean.TagChildBean;

class TagSaveCallback extends ApiCallback<Object> {
    final TagPresenter presenter;
    final Dialog progressDialog;
    final TagChildBean tag;

    TagSaveCallback(TagPresenter presenter, Dialog progressDialog, TagChildBean tag) {
        this.presenter = presenter;
        this.progressDialog = progressDialog;
        this.tag = tag;
    }

    @Override
    public void onSuccess(Object data) {
        progressDialog.dismiss();
        presenter.getView().showSavedTag(tag);
    }

    @Override
    public void onResponse(CommonResponse body) {
        progressDialog.dismiss();
        ToastUtil.showShortToast(body.getMsg());
    }
}
