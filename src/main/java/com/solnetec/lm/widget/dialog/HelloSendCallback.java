/*
 * Finishes a greeting request. On success it posts a HelloSentEvent, closes the dialog, sends desc
 * to name as a private text and opens a private chat with name using extra. On an error reply it
 * only shows the server message and leaves the dialog open, so the user can retry.
 */
package com.solnetec.lm.widget.dialog;

import app.net.ApiCallback;
import app.permission.EventBusUtil;
import app.permission.ToastUtil;

import com.belrovio.net.bean.CommonResponse;
import com.solnetec.lm.event.HelloSentEvent;
import com.solnetec.lm.util.ChatUtils;

class HelloSendCallback extends ApiCallback<Object> {
    final UserHelloDialog dialog;
    final String name;
    final String desc;
    final String extra;

    HelloSendCallback(UserHelloDialog dialog, String name, String desc, String extra) {
        this.dialog = dialog;
        this.name = name;
        this.desc = desc;
        this.extra = extra;
    }

    @Override
    public void onSuccess(Object obj) {
        EventBusUtil.postEvent(new HelloSentEvent());
        dialog.dismiss();
        ChatUtils.sendPrivateText(name, desc);
        ChatUtils.startServiceChatPrivate(dialog.getContext(), name, extra);
    }

    @Override
    public void onResponse(CommonResponse response) {
        ToastUtil.showShortToast(response.getMsg());
    }
}
