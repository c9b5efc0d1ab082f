/*
 * Screen contract for the see-me page: show the visitor count and the user detail. EmptyModel
 * fills the BaseView type argument.
 */
package com.solnetec.lm.seeme.view;

import com.belrovio.base.BaseView;
import com.belrovio.net.bean.SeeMeNumBean;
import com.belrovio.net.bean.UserDetail;
import com.solnetec.lm.seeme.model.EmptyModel;

public interface SeeMeView extends BaseView<EmptyModel>{


    void showSeeMeNum(SeeMeNumBean data);

    void showUserDetail(UserDetail data);
}
