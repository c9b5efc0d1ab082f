/*
 * Delivers the tag-dictionary reply to the edit-data view. Success and a CommonResponse body both
 * dismiss the loading dialog first. Success then hands the AllTagBean to showAllTags, while the
 * body's message becomes a short toast.
 */
package com.solnetec.lm.editdata.presenter;

import android.app.Dialog;

import app.net.ApiCallback;
import app.permission.ToastUtil;

import com.belrovio.net.bean.AllTagBean;
import com.belrovio.net.bean.CommonResponse;

class TagListCallback extends ApiCallback<AllTagBean> {
    final EditDataPresenter presenter;
    final Dialog progressDialog;

    TagListCallback(EditDataPresenter presenter, Dialog progressDialog) {
        this.presenter = presenter;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onSuccess(AllTagBean data) {
        progressDialog.dismiss();
        presenter.getView().showAllTags(data);
    }

    @Override
    public void onResponse(CommonResponse body) {
        progressDialog.dismiss();
        ToastUtil.showShortToast(body.getMsg());
    }
}
