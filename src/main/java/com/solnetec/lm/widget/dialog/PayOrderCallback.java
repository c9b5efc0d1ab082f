/*
 * Receives the unified-order reply for the recharge sheet and decides whether to hand the payment
 * body on.
 */
package com.solnetec.lm.widget.dialog;

import app.net.ApiCallback;
import app.permission.ToastUtil;

import com.belrovio.net.bean.CommonResponse;
import com.belrovio.net.bean.PayOrderBean;

class PayOrderCallback extends ApiCallback<PayOrderBean> {
    final SelectRechargeDialog dialog;

    PayOrderCallback(SelectRechargeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onSuccess(PayOrderBean payOrderBean) {
        if (payOrderBean != null) {
            // Only a non-zero payType, which is Alipay (1) in practice, forwards getAli_body to
            // the pay callback. With WeChat (0) the sheet simply closes. A null bean leaves the
            // sheet open.
            if (dialog.payType != 0) {
                dialog.callback.onPayBody(payOrderBean.getAli_body());
            }
            dialog.dismiss();
        }
    }

    @Override
    public void onResponse(CommonResponse response) {
        // An error reply shows the server message, and the sheet stays open for another attempt.
        ToastUtil.showShortToast(response.getMsg());
    }
}
