/*
 * Completes savePurpose. On success it closes the dialog, stores the chosen purpose text under
 * purposeBeanPurpose in UserPrefs, and passes the server's EditMyDataComplete reply to the view.
 * On the other outcome it closes the dialog and shows the response message as a toast.
 */
package com.solnetec.lm.register.purpose.presenter;

import app.net.ApiCallback;
import app.permission.ToastUtil;
import app.permission.UserPrefs;

import com.belrovio.net.bean.CommonResponse;
import com.belrovio.net.bean.EditMyDataComplete;
import com.belrovio.net.bean.PurposeBean;

class PurposeSaveCallback extends ApiCallback<EditMyDataComplete> {

    final PurposePresenter presenter;
    final PurposeBean purpose;

    PurposeSaveCallback(PurposePresenter presenter, PurposeBean purpose) {
        this.presenter = presenter;
        this.purpose = purpose;
    }

    @Override
    public void onSuccess(EditMyDataComplete result) {
        presenter.progressDialog.dismiss();
        // Stored only after the server accepted the id, keeping the local text in step with the
        // saved choice.
        UserPrefs.saveString("purposeBeanPurpose", purpose.getPurpose());
        presenter.getView().onPurposeSaved(result);
    }

    @Override
    public void onResponse(CommonResponse data) {
        presenter.progressDialog.dismiss();
        ToastUtil.showShortToast(data.getMsg());
    }
}
