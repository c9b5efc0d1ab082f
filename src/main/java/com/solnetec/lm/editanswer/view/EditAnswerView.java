/*
 * Declares the callbacks a screen implements to receive edit-answer results, user details, user
 * info and error text, typed on UserDetail through BaseView.
 */
package com.solnetec.lm.editanswer.view;

import com.belrovio.base.BaseView;
import com.belrovio.net.bean.EditMyAnsComplete;
import com.belrovio.net.bean.UserDetail;

public interface EditAnswerView extends BaseView<UserDetail> {
    void showEditComplete(EditMyAnsComplete result);

    void showUserDetail(UserDetail userDetail);

    void showError(String error);

    void showUserInfo(UserDetail userDetail);
}
