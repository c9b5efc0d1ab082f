/*
 * Receives the result of the chat connection that UserDetailCallback starts, and reaches the
 * presenter through that callback. Both outcomes close the loading dialog, and success also calls
 * hideLoading.
 */
package com.solnetec.lm.login.presenter;

import com.solnetec.lm.util.ChatUserUtils;

class PermissionCheckCallback implements ChatUserUtils.ConnectListener {
   final UserDetailCallback callback;

   PermissionCheckCallback(UserDetailCallback callback) {
      this.callback = callback;
   }

   @Override
   public void onFinalFailure() {
      this.callback.presenter.loadingDialog.dismiss();
   }

   @Override
   public void onSuccess() {
      this.callback.presenter.loadingDialog.dismiss();
      this.callback.presenter.getView().hideLoading();
   }
}
