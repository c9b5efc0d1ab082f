/*
 * Handles the square screen's publish button according to the page shown. On the secret chat page,
 * index 2, it either starts creating an anonymous identity through a dialog or, when one already
 * exists and the VIP check passes, opens the secret chat publisher. On the other pages it opens
 * the media picker after a different VIP check.
 */
package com.solnetec.lm.square.main.fragment;

import android.view.View;

import app.permission.ActivityNavigator;
import app.permission.UserPrefs;
import app.ui.SafeClickListener;

import com.solnetec.lm.square.secretchat.publish.activity.PublishSecretChatActivity;
import com.solnetec.lm.util.DialogUtils;
import com.solnetec.lm.util.VipPermissionChecker;

class PublishButtonClickListener extends SafeClickListener {
    final SquareFragment fragment;

    PublishButtonClickListener(SquareFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSafeClick(View v) {
        if (fragment.currentPage == 2) {
            if (!UserPrefs.getBoolean2("isHaveAnonymity", false)) {
                // 该用户没有生成过秘聊名称，则直接弹框生成
                fragment.getPresenter().loadAnonymity();
                // The dialog is stored on the fragment so that showData can fill in the loaded
                // name and showUserAnonymity or showMessage can dismiss it.
                fragment.loadingDialog = DialogUtils.createActionDialog(fragment.getActivity());
                fragment.loadingDialog.setCallback(new AnonymityDialogCallback(this));
            } else {
                if (new VipPermissionChecker(fragment.getActivity()).checkVipPermission(VipPermissionChecker.power5002)) {
                    ActivityNavigator.startActivity(fragment.getActivity(), PublishSecretChatActivity.class);
                }
            }
        } else {
            if (new VipPermissionChecker(fragment.getActivity()).checkVipPermission(VipPermissionChecker.power3001)) {
                fragment.openMediaPicker();
            }
        }
    }
}
