/*
 * View callbacks for answer editing: one receives loaded user details, the other the result of an
 * edit.
 */
package com.solnetec.lm.profile.answer;

import com.belrovio.base.BaseView;
import com.belrovio.net.bean.EditMyAnsComplete;
import com.belrovio.net.bean.UserDetail;

public interface AnswerEditListener extends BaseView<Object> {

    void onUserLoaded(UserDetail userDetail);
    void onAnswerEdited(EditMyAnsComplete complete);
}
