/*
 * Handles the relation check started by a tap on a user card, and both of its callbacks first
 * close the loading dialog. On success, a status of 1 opens the card user's details page, and any
 * other status opens a greeting dialog. onResponse instead shows the server's message as a short
 * toast.
 */
package com.solnetec.lm.message.provider;

import android.app.Activity;
import android.app.Dialog;

import app.net.ApiCallback;
import app.permission.EventBusUtil;
import app.permission.ToastUtil;

import com.belrovio.net.bean.CommonResponse;
import com.belrovio.net.bean.IsUserRelationBean;
import com.belrovio.net.bean.UserDetail;
import com.solnetec.lm.event.OpenFriendDetailsEvent;
import com.solnetec.lm.personaldetails.main.activity.PersonalDetailsActivity;
import com.solnetec.lm.widget.dialog.UserHelloDialog;

import io.rong.imkit.widget.adapter.ViewHolder;

class UserRelationCallback extends ApiCallback<IsUserRelationBean> {
    final Dialog dialog;
    final ViewHolder holder;
    final UserDetail userDetail;
    final UserCardProvider provider;

    UserRelationCallback(UserCardProvider userCardProvider, Dialog dialog, ViewHolder viewHolder, UserDetail userDetail) {
        this.provider = userCardProvider;
        this.dialog = dialog;
        this.holder = viewHolder;
        this.userDetail = userDetail;
    }

    @Override
    public void onSuccess(com.belrovio.net.bean.IsUserRelationBean isUserRelationBean) {
        dialog.dismiss();
        // The status is compared with the string "1". Before the details page opens, an
        // OpenFriendDetailsEvent is posted on the event bus.
        if (isUserRelationBean.getRelationshipStatus().equals("1")) {
            EventBusUtil.postEvent(new OpenFriendDetailsEvent());
            PersonalDetailsActivity.start(holder.getContext(), userDetail.getLmId());
        } else {
            // The greeting dialog is built with the card user's lmId and nickname, and the holder
            // context must be an Activity.
            new UserHelloDialog((Activity) holder.getContext(), userDetail.getLmId(), userDetail.getNickname());
        }
    }

    @Override
    public void onResponse(CommonResponse commonResponse) {
        dialog.dismiss();
        ToastUtil.showShortToast(commonResponse.getMsg());
    }
}
